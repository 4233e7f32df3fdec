package com.talsania.virtual.chatbot.bb.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Exposes each mutable holder only as a read-only LiveData, so observers can read state but only
 * this class's methods can change it.
 */
public final class OnBoardingViewModel extends ViewModel {
   private final LiveData backClicked;
   private final MutableLiveData _intersLoaded;
   private final MutableLiveData _nextEnabled;
   private final SingleLiveEvent _nextClicked;
   private final SingleLiveEvent _nextPage;
   private final SingleLiveEvent _backClicked;
   private final LiveData intersLoaded;
   private final LiveData nextClicked;
   private final LiveData nextEnabled;
   private final LiveData nextPage;
   private final MutableLiveData _premiumGranted;
   private final LiveData premiumGranted;

   public OnBoardingViewModel() {
      boolean initial = false;
      this._intersLoaded = new MutableLiveData(initial);
      this.intersLoaded = (LiveData)this._intersLoaded;
      // Unlike intersLoaded and premiumGranted, which start at false, this holder has no initial
      // value, so observers receive nothing until setNextEnabled is first called.
      this._nextEnabled = new MutableLiveData();
      this.nextEnabled = (LiveData)this._nextEnabled;
      this._nextClicked = new SingleLiveEvent();
      this.nextClicked = (LiveData)this._nextClicked;
      this._nextPage = new SingleLiveEvent();
      this.nextPage = (LiveData)this._nextPage;
      this._backClicked = new SingleLiveEvent();
      this.backClicked = (LiveData)this._backClicked;
      this._premiumGranted = new MutableLiveData(initial);
      this.premiumGranted = (LiveData)this._premiumGranted;
   }

   public final LiveData getBackClicked() {
      return this.backClicked;
   }

   public final LiveData getIntersLoaded() {
      return this.intersLoaded;
   }

   public final LiveData getNextClicked() {
      return this.nextClicked;
   }

   public final LiveData getNextEnabled() {
      return this.nextEnabled;
   }

   public final LiveData getNextPage() {
      return this.nextPage;
   }

   public final LiveData getPremiumGranted() {
      return this.premiumGranted;
   }

   public final void backClicked() {
      this._backClicked.setValue(true);
   }

   public final void nextClicked() {
      this._nextClicked.setValue(true);
   }

   public final void nextPage() {
      this._nextPage.setValue(true);
   }

   /**
    * This is the only setter that uses postValue, so it may be called from any thread. The value
    * is applied later on the main thread, so a read straight after this call can still return the
    * old value. The other setters use setValue and must run on the main thread.
    */
   public final void setIntersLoaded(boolean state) {
      this._intersLoaded.postValue(state);
   }

   public final void setNextEnabled(boolean state) {
      this._nextEnabled.setValue(state);
   }

   public final void setPremiumGranted(boolean state) {
      this._premiumGranted.setValue(state);
   }
}
