/*
 * Holds onboarding screen state for observers. Each value lives in a private mutable holder, and
 * its getter returns that same object typed as read-only LiveData, so only the methods of this
 * class can change it. The three trigger methods (back, next click, next page) each push true into
 * a SingleLiveEvent. The three flags hold a chosen boolean: intersLoaded and premiumGranted start
 * at false, while nextEnabled starts with no value.
 */
package com.talsania.virtual.chatbot.bb.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class OnBoardingViewModel extends ViewModel {
   private final LiveData<Boolean> backClicked;
   private final MutableLiveData<Boolean> _intersLoaded;
   private final MutableLiveData<Boolean> _nextEnabled;
   private final SingleLiveEvent<Boolean> _nextClicked;
   private final SingleLiveEvent<Boolean> _nextPage;
   private final SingleLiveEvent<Boolean> _backClicked;
   private final LiveData<Boolean> intersLoaded;
   private final LiveData<Boolean> nextClicked;
   private final LiveData<Boolean> nextEnabled;
   private final LiveData<Boolean> nextPage;
   private final MutableLiveData<Boolean> _premiumGranted;
   private final LiveData<Boolean> premiumGranted;

   public OnBoardingViewModel() {
      this._intersLoaded = new MutableLiveData<>(false);
      this.intersLoaded = this._intersLoaded;
      // No initial value is given, so observers of nextEnabled receive nothing until
      // setNextEnabled is first called.
      this._nextEnabled = new MutableLiveData<>();
      this.nextEnabled = this._nextEnabled;
      this._nextClicked = new SingleLiveEvent<>();
      this.nextClicked = this._nextClicked;
      this._nextPage = new SingleLiveEvent<>();
      this.nextPage = this._nextPage;
      this._backClicked = new SingleLiveEvent<>();
      this.backClicked = this._backClicked;
      this._premiumGranted = new MutableLiveData<>(false);
      this.premiumGranted = this._premiumGranted;
   }

   public final LiveData<Boolean> getBackClicked() {
      return this.backClicked;
   }

   public final LiveData<Boolean> getIntersLoaded() {
      return this.intersLoaded;
   }

   public final LiveData<Boolean> getNextClicked() {
      return this.nextClicked;
   }

   public final LiveData<Boolean> getNextEnabled() {
      return this.nextEnabled;
   }

   public final LiveData<Boolean> getNextPage() {
      return this.nextPage;
   }

   public final LiveData<Boolean> getPremiumGranted() {
      return this.premiumGranted;
   }

   /**
    * The three trigger methods only ever send true; nothing in this class sends false through
    * these events.
    */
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
    * postValue may be called from a background thread, but the value is applied later on the main
    * thread, so reading intersLoaded right after this call can still return the old value.
    */
   public final void setIntersLoaded(boolean state) {
      this._intersLoaded.postValue(state);
   }

   /**
    * setValue, used here and in the other setters, must be called on the main thread.
    */
   public final void setNextEnabled(boolean state) {
      this._nextEnabled.setValue(state);
   }

   public final void setPremiumGranted(boolean state) {
      this._premiumGranted.setValue(state);
   }
}
