/*
 * Shows a two-column grid of products filled from the response to request 1, which initData sends
 * once. list_theme is the single list shared by the adapter and onResponse: each successful
 * response clears and refills it in place, then the adapter is told to redraw. When a logged-in
 * user taps an item whose STATUS is "1", ThemeDetailActivity opens and an "unbind" message goes to
 * the host MainActivity's handler. A user who is not logged in is marked logged out and sent to
 * LoginActivity.
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ThemeDetailActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Found4;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryProductList;
import com.prisavan.yxb_parent.frame.BaseFragment;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_discover.Model_Found4;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Found4 extends BaseFragment<CommonPresenter, Model_Found4> implements ICommonView {

    @BindView(R.id.iv_found4)
    ImageView mIv;
    @BindView(R.id.rv_found4)
    RecyclerView mRv;



    /**
     * The adapter keeps this same list instance, so it must be changed in place rather than
     * replaced, or the grid would stop seeing updates.
     */
    private List<Bean_QueryProductList.DataBean.ProductsListBean> list_theme = new ArrayList<>();
    private RvAdapter_Found4 adapter_resource;
    private Handler handler;


    @Override
    protected int getLayouId() {
        return R.layout.fragment_found4;
    }

    @Override
    protected void initData() {
        // onResponse handles requestId 1 as a Bean_QueryProductList.
        presenter.getData(1, 101, "");

    }

    @Override
    protected void initView() {

        // This cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        handler = ((MainActivity)getActivity()).handler;

        adapter_resource = new RvAdapter_Found4(getContext(), list_theme);
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRv.setAdapter(adapter_resource);

        adapter_resource.setOnclickListener(new RvAdapter_Found4.OnclickListener() {
            @Override
            public void itemclick(int position) {

                // Only the exact string "true" counts as logged in; any other value takes the
                // login branch.
                if (getLogin().equals("true")) {
                    // Items whose STATUS is anything other than "1" do nothing when tapped.
                    if (list_theme.get(position).getSTATUS().equals("1")) {
                        Intent intent = new Intent(getContext(), ThemeDetailActivity.class);
                        intent.putExtra("treeId", list_theme.get(position).getTreeId());
                        intent.putExtra("type", "yuwen");
                        startActivityForResult(intent, 1001);
                        // After the detail screen is launched, a Message whose bundle has type
                        // "unbind" is posted to MainActivity's handler.
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "unbind");
                        message.setData(bundle);
                        handler.sendMessage(message);

                    }
                }else{

                    // The stored login flag is reset before the login screen is shown.
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(),LoginActivity.class));

                }


            }
        });
    }

    @Override
    protected Model_Found4 getModel() {

        return new Model_Found4();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onResponse(int requestId, Object[] results) {
        // Only requestId 1 is handled; any other id is ignored.
        if (requestId == 1) {
            Bean_QueryProductList list = (Bean_QueryProductList) results[0];
            if (list.getCode() == 0) {


                // The list is cleared before the null and size checks, so a successful response
                // with no products empties the grid. For example, 6 shown items and an empty
                // productsList leave 0.
                list_theme.clear();
                if (list.getData()!=null&&list.getData().getProductsList()!=null&&list.getData().getProductsList().size() > 0) {

                    List<Bean_QueryProductList.DataBean.ProductsListBean> productsList = list.getData().getProductsList();
                    list_theme.addAll(productsList);

                }

                // This runs even when nothing was added, so stale items disappear.
                adapter_resource.notifyDataSetChanged();



            } else
                showToast(list.getMsg());
        }


    }

    @Override
    public void onError(Throwable e) {

    }
}
