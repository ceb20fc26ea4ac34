/*
 * Wires Fragment_Recommend to its layout and undoes that wiring on request. The constructor looks
 * up each required view by id in the source view and casts it into the fragment's field. For the
 * four clickable filter views it also keeps a private reference and attaches a
 * DebouncingOnClickListener that forwards to the fragment's onClick. unbind nulls the fragment's
 * fields and detaches those listeners, and it can succeed only once.
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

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

import com.prisavan.yxb_parent.R;

public class Fragment_Recommend_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private Fragment_Recommend target;

  /**
   * These four references let unbind remove the click listeners after the fragment's own fields
   * have already been nulled.
   */
  private View lr1RecommendView;

  private View lr2RecommendView;

  private View type1RecommendView;

  private View type2RecommendView;

  @UiThread
  public Fragment_Recommend_ViewBinding(final Fragment_Recommend target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.lr1_recommend, "field 'mLr1' and method 'onClick'");
    target.mLr1 = Utils.castView(view, R.id.lr1_recommend, "field 'mLr1'", LinearLayout.class);
    lr1RecommendView = view;
    // A DebouncingOnClickListener ignores a click that follows another debounced click too
    // closely, so rapid taps cannot start several requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lr2_recommend, "field 'mLr2' and method 'onClick'");
    target.mLr2 = Utils.castView(view, R.id.lr2_recommend, "field 'mLr2'", LinearLayout.class);
    lr2RecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.type1_recommend, "field 'mType1' and method 'onClick'");
    target.mType1 = Utils.castView(view, R.id.type1_recommend, "field 'mType1'", TextView.class);
    type1RecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2_recommend, "field 'mType2' and method 'onClick'");
    target.mType2 = Utils.castView(view, R.id.type2_recommend, "field 'mType2'", TextView.class);
    type2RecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The four views without click handlers are looked up and type-checked in one call, and no
    // reference to them is kept here.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRv'", RecyclerView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.ivbg_f_recommend, "field 'mIv'", ImageView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1_f_recommend, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2_f_recommend, "field 'mTv2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Recommend target = this.target;
    // A second unbind fails loudly instead of calling setOnClickListener on the already-nulled
    // view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLr1 = null;
    target.mLr2 = null;
    target.mType1 = null;
    target.mType2 = null;
    target.mRv = null;
    target.mIv = null;
    target.mTv1 = null;
    target.mTv2 = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which capture the
    // fragment.
    lr1RecommendView.setOnClickListener(null);
    lr1RecommendView = null;
    lr2RecommendView.setOnClickListener(null);
    lr2RecommendView = null;
    type1RecommendView.setOnClickListener(null);
    type1RecommendView = null;
    type2RecommendView.setOnClickListener(null);
    type2RecommendView = null;
  }
}
