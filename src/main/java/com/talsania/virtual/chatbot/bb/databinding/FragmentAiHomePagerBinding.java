/*
 * Provides typed fields for the fragment_ai_home_pager layout: two text views, a RecyclerView, and
 * a card holding a video area with a thumbnail, a VideoView and a volume icon. Callers inflate the
 * layout or bind an existing tree. bind walks the eight ids in a fixed order and constructs the
 * binding only when every view is present. A missing id ends in a NullPointerException that
 * carries the resource name. The binding only locates these views; setting adapters, video sources
 * and listeners is left to callers.
 */
package com.talsania.virtual.chatbot.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsania.virtual.chatbot.bb.R;

public final class FragmentAiHomePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aiDescriptionTv;

  @NonNull
  public final TextView aiNameTv;

  /**
   * Found by id only; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView interestRV;

  @NonNull
  public final CardView videoCard;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView videoThumbIv;

  /**
   * Only a reference to the VideoView; playback state lives in the view itself and is not tracked
   * by this class.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ImageView volumeButton;

  private FragmentAiHomePagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aiDescriptionTv, @NonNull TextView aiNameTv,
      @NonNull RecyclerView interestRV, @NonNull CardView videoCard,
      @NonNull RelativeLayout videoLayout, @NonNull ImageView videoThumbIv,
      @NonNull VideoView videoView, @NonNull ImageView volumeButton) {
    this.rootView = rootView;
    this.aiDescriptionTv = aiDescriptionTv;
    this.aiNameTv = aiNameTv;
    this.interestRV = interestRV;
    this.videoCard = videoCard;
    this.videoLayout = videoLayout;
    this.videoThumbIv = videoThumbIv;
    this.videoView = videoView;
    this.volumeButton = volumeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so root is this layout's RelativeLayout rather than the
    // parent; with attachToParent true the addView call that follows does the attaching.
    View root = inflater.inflate(R.layout.fragment_ai_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiHomePagerBinding bind(@NonNull View rootView) {
    // Holds the id under inspection; on a failed lookup it keeps that value, so a missing
    // videoView, for example, is reported rather than a later id such as volumeButton.
    int id;
    missingId: {
      id = R.id.ai_description_tv;
      // findChildViewById searches the descendants of rootView, returning null when no such id
      // exists below it.
      TextView aiDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (aiDescriptionTv == null) {
        break missingId;
      }

      id = R.id.ai_name_tv;
      TextView aiNameTv = ViewBindings.findChildViewById(rootView, id);
      if (aiNameTv == null) {
        break missingId;
      }

      id = R.id.interestRV;
      RecyclerView interestRV = ViewBindings.findChildViewById(rootView, id);
      if (interestRV == null) {
        break missingId;
      }

      id = R.id.videoCard;
      CardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_thumb_iv;
      ImageView videoThumbIv = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbIv == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.volumeButton;
      ImageView volumeButton = ViewBindings.findChildViewById(rootView, id);
      if (volumeButton == null) {
        break missingId;
      }

      // Runs only after all eight views were found; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentAiHomePagerBinding((RelativeLayout) rootView, aiDescriptionTv, aiNameTv,
          interestRV, videoCard, videoLayout, videoThumbIv, videoView, volumeButton);
    }
    // Converts the missing numeric id to its resource name, which is concatenated into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
