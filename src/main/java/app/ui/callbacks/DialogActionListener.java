package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnenia.albaraka.ui.atmCard.AtmCardsFragment;
import com.selnenia.albaraka.ui.home.HomeActivity;
import com.selnenia.albaraka.ui.transfer.accountsTransfer.sygs.SYGSTransferFragment;

import app.auth.BaseFragment;
import app.model.QuickService;
import app.tasks.AccountsTransferViewModel;
import app.ui.QuickServiceAdapter;

import app.payment.PaymentAdapter;

/**
 * One click listener shared by several screens. Each constructor fixes kind and decides whether
 * target or arg holds the dialog, adapter or screen. onClick casts them back by kind, so a kind
 * works only with the constructor that sets it.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Object arg;
    public final Object target;
    public final int kind;


    public DialogActionListener(Dialog dialog, AtmCardsFragment.CardListListener listener) {
        this.kind = 0;
        this.target = dialog;
        this.arg = listener;
    }

    /* Kinds 1, 5, 6 and 7 belong to classes the tree lacks (CardActionsDialog, ProductCategoryAdapter,
     * ProductServiceAdapter, QuickServiceGridAdapter); nothing builds these kinds, and the product screens
     * take their clicks in their own adapters. They stay here as text only.
    public DialogActionListener(Dialog dialog, CardActionsDialog fragment) {
        this.kind = 1;
        this.target = dialog;
        this.arg = fragment;
    }
    */

    public DialogActionListener(HomeActivity activity, Dialog dialog) {
        this.kind = 2;
        this.arg = activity;
        this.target = dialog;
    }

    /**
     * Kind 8 has no case of its own and is handled by default. Any unlisted kind is therefore
     * treated as this fragment and dialog pair.
     */
    public DialogActionListener(SYGSTransferFragment fragment, Dialog dialog) {
        this.kind = 8;
        this.arg = fragment;
        this.target = dialog;
    }

    public DialogActionListener(QuickServiceAdapter adapter, QuickServiceAdapter.QuickServiceViewHolder holder) {
        this.kind = 3;
        this.target = adapter;
        this.arg = holder;
    }

    public DialogActionListener(PaymentAdapter adapter, PaymentAdapter.PaymentViewHolder holder) {
        this.kind = 4;
        this.target = adapter;
        this.arg = holder;
    }

    /* Kinds 5 to 7, see kind 1.
    public DialogActionListener(ProductCategoryAdapter adapter, ProductCategoryAdapter.ProductCategoryViewHolder holder) {
        this.kind = 5;
        this.target = adapter;
        this.arg = holder;
    }

    public DialogActionListener(ProductServiceAdapter adapter, ProductServiceAdapter.ProductServiceViewHolder holder) {
        this.kind = 6;
        this.target = adapter;
        this.arg = holder;
    }

    public DialogActionListener(QuickServiceGridAdapter adapter, QuickServiceGridAdapter.QuickServiceGridViewHolder holder) {
        this.kind = 7;
        this.target = adapter;
        this.arg = holder;
    }
    */


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Dialog dialog = (Dialog) this.target;
                AtmCardsFragment.CardListListener listener = (AtmCardsFragment.CardListListener) this.arg;
                // The dialog is dismissed first, then the card listener is notified.
                dialog.dismiss();
                listener.onCardsChanged();

                return;
            }
            /* Kind 1, see its constructor.
            case 1: {
                Dialog dialog2 = (Dialog) this.target;
                CardActionsDialog this$0 = (CardActionsDialog) this.arg;
                int i2 = CardActionsDialog.defaultIndex;
                dialog2.dismiss();
                // The dialog is closed before submitPinChange runs on the owning
                // CardActionsDialog.
                this$0.submitPinChange();

                return;
            }
            */
            case 2: {
                HomeActivity this$02 = (HomeActivity) this.arg;
                Dialog dialog3 = (Dialog) this.target;
                int i3 = HomeActivity.INITIAL_TAB;
                dialog3.dismiss();

                return;
            }
            case 3: {
                QuickServiceAdapter this$03 = (QuickServiceAdapter) this.target;
                RecyclerView.ViewHolder this$1 = (QuickServiceAdapter.QuickServiceViewHolder) this.arg;
                QuickServiceAdapter.OnServiceClickListener onServiceClickListener = this$03.getListener();
                // Without a listener the click does nothing. The binding position is read at click
                // time, so the item matches the row's current place in the list.
                if (onServiceClickListener != null && this$1.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    Object item = this$03.getItems().get(this$1.getBindingAdapterPosition());
                    onServiceClickListener.onServiceClick((QuickService) item);
                    return;
                }
                return;
            }
            case 4: {
                PaymentAdapter this$04 = (PaymentAdapter) this.target;
                RecyclerView.ViewHolder this$12 = (PaymentAdapter.PaymentViewHolder) this.arg;
                int i5 = PaymentAdapter.PaymentViewHolder.DEFAULT_TYPE;
                PaymentAdapter.PaymentClickListener paymentClickListener = this$04.listener;
                if (paymentClickListener != null && this$12.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    Object item2 = this$04.items.get(this$12.getBindingAdapterPosition());
                    paymentClickListener.onPaymentClick((QuickService) item2);
                    return;
                }
                return;
            }
            /* Kinds 5 to 7, see kind 1's constructor.
            case 5: {
                ProductCategoryAdapter this$05 = (ProductCategoryAdapter) this.target;
                RecyclerView.ViewHolder this$13 = (ProductCategoryAdapter.ProductCategoryViewHolder) this.arg;
                int i6 = ProductCategoryAdapter.ProductCategoryViewHolder.DEFAULT_TYPE;
                // Move the selection and redraw both the old and the new row
                int i7 = this$05.selectedPosition;
                this$05.selectedPosition = this$13.getBindingAdapterPosition();
                // The old position is saved before it is overwritten, so that row can be redrawn
                // unselected. Tapping the selected row again redraws that one row twice.
                this$05.notifyItemChanged(i7);
                this$05.notifyItemChanged(this$05.selectedPosition);
                // The selection moves even when no listener is set; only the callback is skipped.
                ProductCategoryAdapter.OnCategorySelectedListener onCategorySelectedListener = this$05.listener;
                if (onCategorySelectedListener != null) {
                    Object item3 = this$05.items.get(this$13.getBindingAdapterPosition());
                    onCategorySelectedListener.onCategorySelected((ProductCategory) item3);
                    return;
                }
                return;
            }
            case 6: {
                ProductServiceAdapter this$06 = (ProductServiceAdapter) this.target;
                RecyclerView.ViewHolder this$14 = (ProductServiceAdapter.ProductServiceViewHolder) this.arg;
                int i8 = ProductServiceAdapter.ProductServiceViewHolder.DEFAULT_TYPE;
                ProductServiceAdapter.OnServiceSelectedListener onServiceSelectedListener = this$06.listener;
                if (onServiceSelectedListener != null) {
                    Object item4 = this$06.items.get(this$14.getBindingAdapterPosition());
                    onServiceSelectedListener.onServiceSelected((ProductService) item4);
                    return;
                }
                return;
            }
            case 7: {
                QuickServiceGridAdapter this$07 = (QuickServiceGridAdapter) this.target;
                RecyclerView.ViewHolder this$15 = (QuickServiceGridAdapter.QuickServiceGridViewHolder) this.arg;
                int i9 = QuickServiceGridAdapter.QuickServiceGridViewHolder.DEFAULT_TYPE;
                QuickServiceGridAdapter.OnGridServiceClickListener onGridServiceClickListener = this$07.listener;
                if (onGridServiceClickListener != null) {
                    Object item5 = this$07.items.get(this$15.getBindingAdapterPosition());
                    onGridServiceClickListener.onGridServiceClick((QuickService) item5);
                    return;
                }
                return;
            }
            */
            default: {
                // The fragment's view model must be an AccountsTransferViewModel. The dialog is
                // dismissed before submit() is called.
                BaseFragment this$08 = (SYGSTransferFragment) this.arg;
                Dialog dialog4 = (Dialog) this.target;
                dialog4.dismiss();
                ((AccountsTransferViewModel) this$08.viewModel).submit();

            }
        }
    }
}
