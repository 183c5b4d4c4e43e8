/*
 * Declares the base binding for the footer layout. It holds the tvMore view and offers static
 * factories that inflate the layout or bind an existing view, each routed through ViewDataBinding
 * with the layout_main_tab_footer resource id.
 */
package com.app.vipc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.vipc.R;

public abstract class LayoutMainTabFooterBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped views and marked non-null.
   */
  @NonNull
  public final TextView tvMore;

  protected LayoutMainTabFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's default component.
   */
  @NonNull
  public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTabFooterBinding>inflateInternal(inflater, R.layout.layout_main_tab_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainTabFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the inflater has no parent from which to
    // build layout params for the root.
    return ViewDataBinding.<LayoutMainTabFooterBinding>inflateInternal(inflater, R.layout.layout_main_tab_footer, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component; the result is cast
   * to this type.
   */
  public static LayoutMainTabFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTabFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMainTabFooterBinding)bind(component, view, R.layout.layout_main_tab_footer);
  }
}
