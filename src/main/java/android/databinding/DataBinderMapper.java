package android.databinding;

import android.view.View;

import com.telvovan.ecg.patient.R;
import com.telvovan.ecg.patient.databinding.ErrorFragBinding;
import com.telvovan.ecg.patient.databinding.FeedBackBinding;
import com.telvovan.ecg.patient.databinding.LoadMoreItemBinding;
import com.telvovan.ecg.patient.databinding.LoginFragBinding;
import com.telvovan.ecg.patient.databinding.MineFragBinding;
import com.telvovan.ecg.patient.databinding.ModifyFragBinding;
import com.telvovan.ecg.patient.databinding.OrderDetailFragBinding;
import com.telvovan.ecg.patient.databinding.OrderItemBinding;
import com.telvovan.ecg.patient.databinding.OrderListEmptyLayoutBinding;
import com.telvovan.ecg.patient.databinding.OrderListFragBinding;
import com.telvovan.ecg.patient.databinding.QuickLoginFragBinding;
import com.telvovan.ecg.patient.databinding.RegisterFragBinding;
import com.telvovan.ecg.patient.databinding.SetPasswordFragBinding;
import com.telvovan.ecg.patient.databinding.UpdateFragBinding;

/**
 * Maps the app's binding layouts to their binding classes for DataBindingUtil. A layout that is
 * not a binding layout maps to 0 or null.
 */
class DataBinderMapper {

    /**
     * The app's minSdk. ViewDataBinding keeps its binding in a view tag id from 14 on.
     */
    final static int TARGET_MIN_SDK = 15;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // bind() checks the root's "layout/xxx_0" tag before the binding casts the views.
        if (layoutId == R.layout.error_frag) {
            return ErrorFragBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.feed_back) {
            return FeedBackBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.load_more_item) {
            return LoadMoreItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.login_frag) {
            return LoginFragBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.mine_frag) {
            return MineFragBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.modify_frag) {
            return ModifyFragBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.order_detail_frag) {
            return OrderDetailFragBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.order_item) {
            return OrderItemBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.order_list_empty_layout) {
            return OrderListEmptyLayoutBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.order_list_frag) {
            return OrderListFragBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.quick_login_frag) {
            return QuickLoginFragBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.register_frag) {
            return RegisterFragBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.set_password_frag) {
            return SetPasswordFragBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.update_frag) {
            return UpdateFragBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * Only layouts with a merge root are bound from several views; the app has none.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/error_frag_0":
                return R.layout.error_frag;
            case "layout/feed_back_0":
                return R.layout.feed_back;
            case "layout/load_more_item_0":
                return R.layout.load_more_item;
            case "layout/login_frag_0":
                return R.layout.login_frag;
            case "layout/mine_frag_0":
                return R.layout.mine_frag;
            case "layout/modify_frag_0":
                return R.layout.modify_frag;
            case "layout/order_detail_frag_0":
                return R.layout.order_detail_frag;
            case "layout/order_item_0":
                return R.layout.order_item;
            case "layout/order_list_empty_layout_0":
                return R.layout.order_list_empty_layout;
            case "layout/order_list_frag_0":
                return R.layout.order_list_frag;
            case "layout/quick_login_frag_0":
                return R.layout.quick_login_frag;
            case "layout/register_frag_0":
                return R.layout.register_frag;
            case "layout/set_password_frag_0":
                return R.layout.set_password_frag;
            case "layout/update_frag_0":
                return R.layout.update_frag;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * The names of com.telvovan.ecg.patient.BR, indexed by id.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
                "_all",
                "actionHandler",
                "empty",
                "errorListener",
                "feedBackViewHelper",
                "loadMoreItemView",
                "mineViewHelper",
                "order",
                "ordersViewHelper",
                "registerViewHelper",
                "requestLogin",
                "updateViewHelper",
                "viewHelper"};
    }
}
