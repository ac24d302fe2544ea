/*
 * Binds fragment_about by casting its root to LinearLayout, with no child lookups. inflate always
 * inflates detached, adds the root to parent itself when asked, and then hands the root to bind.
 */
package com.ralbezo.yeshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralbezo.yeshua.R;

/**
 * View binding for fragment_about, whose views have no ids: it holds the root alone.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentAboutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, and calling addView below, keeps the returned root equal to the layout's
    // root rather than to parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // A root of any other type fails here with a ClassCastException.
    return new FragmentAboutBinding((LinearLayout) rootView);
  }
}
