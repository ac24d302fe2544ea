/*
 * Binds fragment_yeshua_tv by finding two required children of the root, customView and webView,
 * and failing with an error that names whichever is absent. inflate inflates detached, attaches
 * when asked and then goes through bind, so both entry points share one check.
 */
package com.ralbezo.yeshua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbezo.yeshua.R;

/**
 * View binding for fragment_yeshua_tv: the channel's WebView and the container that holds a
 * full-screen video in its place.
 */
public final class FragmentYeshuaTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout customView;

  @NonNull
  public final WebView webView;

  private FragmentYeshuaTvBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout customView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.customView = customView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYeshuaTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yeshua_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYeshuaTvBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the single error path while id still
    // names the missing view. The checks run in order, so customView is the one reported when both
    // are absent.
    missingId: {
      id = R.id.customView;
      FrameLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout; a root of another type fails with a
      // ClassCastException rather than the missing-id error.
      return new FragmentYeshuaTvBinding((FrameLayout) rootView, customView, webView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, in the
    // form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
