/*
 * Connects VedioActivity's annotated fields to views found under a root view and sends back-icon
 * clicks to its onClick. The one-argument constructor uses the activity window's decor view as the
 * root. unbind drops the field references and the listener, and a second call throws.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.prisavan.yxb_parent.R;

public class VedioActivity_ViewBinding implements Unbinder {
  private VedioActivity target;

  /**
   * Keeps the back view so that unbind can remove the listener set on it.
   */
  private View view7f08009f;

  @UiThread
  public VedioActivity_ViewBinding(VedioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VedioActivity_ViewBinding(final VedioActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type throws, and the quoted field name
    // appears in the message.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoplayer_vedio, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.back_vedio, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back_vedio, "field 'mBack'", ImageView.class);
    view7f08009f = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before forwarding to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_vedio, "field 'mRv'", RecyclerView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.coursename_vedio, "field 'mCourseName'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_vedio, "field 'mName'", TextView.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.msg_vedio, "field 'mMsg'", TextView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.sign_vedio, "field 'mSign'", TextView.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.view_vedio, "field 'mView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VedioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any second unbind fail at the null check.
    this.target = null;

    target.videoPlayer = null;
    target.mBack = null;
    target.mRv = null;
    target.mCourseName = null;
    target.mName = null;
    target.mMsg = null;
    target.mSign = null;
    target.mView = null;

    view7f08009f.setOnClickListener(null);
    view7f08009f = null;
  }
}
