/*
 * Shows an exception in an error layout: setError stores it and marks it dirty, and the next
 * executeBindings picks an icon, a title and a detail text from the exception's message or type.
 * Dirty bit 0x1 means the error changed and 0x2 means a full refresh; both are set under the
 * object's lock and cleared together when bindings run.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selnenia.albaraka.R;
import app.util.ErrorMessages;
import app.exception.ApiException;
import app.exception.NoInternetException;
import app.exception.TimeoutException2;

public class ErrorViewBinding extends ErrorStateBinding {
  /**
   * Puts the two id-lookup views into slots 4 and 5 of the six-slot array built by mapBindings;
   * slots 0 to 3 hold the tagged root, icon, message and detail views.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // dirty flag
  public long mDirtyFlags = -1L;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView messageView;

  static {
    viewIdMap.put(R.id.layout_error, 4);
    viewIdMap.put(R.id.button_retry, 5);
  }

  @NonNull
  public final TextView detailView;

  public ErrorViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private ErrorViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[5], (androidx.appcompat.widget.LinearLayoutCompat)bindings[4]);
    ((RelativeLayout)bindings[0]).setTag(null);
    errorImage = (ImageView) bindings[1];
    errorImage.setTag(null);
    messageView = (TextView) bindings[2];
    messageView.setTag(null);
    detailView = (TextView) bindings[3];
    detailView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 19 is handled and any other id returns false; a value that is not an Exception
    // throws ClassCastException.
    if (19 == variableId) {
      setError((Exception) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setError(@Nullable Exception error) {
    this.mError = error;
    synchronized(this) {
            mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = this.mDirtyFlags;
        // Reading and clearing the flags in one locked step means a setError that arrives during
        // this pass sets a fresh bit that is not lost.
        this.mDirtyFlags = 0;
    }
    Exception error = this.mError;
    if ((dirtyFlags & 0x3L) != 0) {
      ImageView imageView = errorImage;
      // A null error leaves the icon, title and detail exactly as they were.
      if (error != null) {
        Resources resources = imageView.getContext().getResources();
        // api and timeout errors share one icon, every other error uses the other one
        int iconRes = !(error instanceof ApiException) && (error instanceof NoInternetException || !(error instanceof TimeoutException2))
            ? 2131231038 : 2131231034;
        imageView.setImageDrawable(resources.getDrawable(iconRes, null));
      }
      TextView titleView = messageView;
      if (error != null) {
        // A non-null message fills both the title and the detail, so both show the same text.
        if (error.getMessage() != null) {
          titleView.setText(error.getMessage());
        } else {
          boolean isApiError = error instanceof ApiException;
          int titleRes = R.string.unknown_error_title;
          // With no message the title falls back by type, and ApiException and unrecognised types
          // both keep unknown_error_title.
          if (!isApiError) {
            if (error instanceof NoInternetException) {
              titleRes = R.string.no_internet_title;
            } else if (error instanceof TimeoutException2) {
              titleRes = R.string.connection_timeout_title;
            }
          }
          titleView.setText(titleRes);
        }
      }
      TextView detailsView = detailView;
      if (error != null) {
        if (error.getMessage() != null) {
          detailsView.setText(error.getMessage());
        } else {
          detailsView.setText(ErrorMessages.getMessageRes(error));
        }
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
              return true;
            }
    }
    return false;
  }
}
