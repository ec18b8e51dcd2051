/*
 * Touch listener whose behaviour is fixed by the constructor used. On the home fragment it pauses
 * pull-to-refresh while a finger moves. On the transactions screen it clears filterByAccount. On
 * the SYGS transfer fragment it records that the user touched the view. Every branch returns
 * false, so the touched view still handles the event itself.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.selnenia.albaraka.ui.home.HomeFragment;
import com.selnenia.albaraka.ui.transactions.TransactionsActivity;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SYGSTransferFragment;

import app.auth.BaseFragment;
import app.databinding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int kind;
    /**
     * Held as Object and cast back by kind. Each constructor pairs a kind with the matching target
     * type, so the casts line up.
     */
    public final Object target;

    @Override
    public final boolean onTouch(View view , MotionEvent motionEvent) {
        switch ( this.kind ) {
            case 0 :
                BaseFragment fragment = (HomeFragment) this.target;
                int i0 = HomeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter( fragment , "this$0" );
                int valueOf = motionEvent.getAction();
                // ACTION_UP (1) and ACTION_CANCEL (3) turn refresh back on. ACTION_MOVE (2) turns
                // it off, so a drag inside the view does not also start a refresh.
                if ( valueOf == 1 || valueOf == 3 ) {
                    ((HomeBinding) fragment.binding).refreshLayout.setEnabled( true );
                    return false;
                } else if ( valueOf == 2 ) {
                    ((HomeBinding) fragment.binding).refreshLayout.setEnabled( false );
                    return false;
                } else {
                    return false;
                }
            case 1 :
                ((TransactionsActivity) this.target).filterByAccount = false;
                return false;
            default :
                ((SYGSTransferFragment) this.target).userTouched = true;
                return false;
        }
    }

    public ViewTouchListener(HomeFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public ViewTouchListener(TransactionsActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public ViewTouchListener(SYGSTransferFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

}
