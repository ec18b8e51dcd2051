/*
 * Abstract binding for the home screen. It holds a top bar, two lists, a swipe-refresh container,
 * tabs, a loader, six text views, a content layout and a ViewPager2, plus a public
 * ServicesViewModel field that this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.viewmodel.ServicesViewModel;

import com.selnenia.albaraka.ui.home.MySwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeBinding extends ViewDataBinding {
    public final View topBar;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final MySwipeRefreshLayout refreshLayout;
    public final TabLayout tabs;
    public final ProgressBar loader;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView balanceText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView timeText;
    public final ConstraintLayout contentLayout;
    public final ViewPager2 pager;

    public ServicesViewModel mHomeViewModel;

    /**
     * The concrete subclass supplies the views by position, and the parameter names do not tell
     * which field each one fills.
     */
    public HomeBinding(Object component, View root, int localFieldCount, ConstraintLayout root2, View view, RecyclerView recyclerView, RecyclerView recyclerView2, MySwipeRefreshLayout mySwipeRefreshLayout, TabLayout tabLayout, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ConstraintLayout constraintLayout, ViewPager2 view2) {
        super(component, root, localFieldCount);
        // view becomes topBar, and view2 at the end becomes pager.
        this.topBar = view;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.refreshLayout = mySwipeRefreshLayout;
        this.tabs = tabLayout;
        this.loader = progressBar;
        this.titleText = textView;
        this.subtitleText = textView2;
        // balanceText through timeText take textView5 through textView8, in order.
        this.balanceText = textView5;
        this.amountText = textView6;
        this.dateText = textView7;
        this.timeText = textView8;
        this.contentLayout = constraintLayout;
        this.pager = view2;
    }

}
