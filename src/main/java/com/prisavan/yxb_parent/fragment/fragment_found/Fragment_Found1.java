/*
 * Builds the discover home tab. It requests a recommendation list and a product list through the
 * presenter, splits the results into the lists behind five RecyclerViews, and routes taps to the
 * matching screens. Data flows from initData's requests into onResponse, which fills the shared
 * lists and notifies their adapters; the click listeners set up in initView later read those same
 * lists by adapter position. Nearly every tap first compares getLogin() with "true" and otherwise
 * opens LoginActivity. Effects on the host activity go through the Handler borrowed from
 * MainActivity, as Messages whose Bundle key "type" names the action, and a live-room tap stores
 * liveUrl before asking for gift data.
 */
package com.prisavan.yxb_parent.fragment.fragment_found;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prisavan.yxb_parent.MainActivity;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.activity.LoginActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ArticleDetailActivity;
import com.prisavan.yxb_parent.activity.activity_discover.MainTeachter;
import com.prisavan.yxb_parent.activity.activity_discover.Space1Activity;
import com.prisavan.yxb_parent.activity.activity_discover.SpaceAudioActivity;
import com.prisavan.yxb_parent.activity.activity_discover.SpaceVedioActivity;
import com.prisavan.yxb_parent.activity.activity_discover.ThemeActivity;
import com.prisavan.yxb_parent.activity.activity_mine.ExchangeCodeActivity;
import com.prisavan.yxb_parent.activity.activity_mine.FCourseActivity;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Banner;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Book3;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Book4;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Motif;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Motif2;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Prouduct_Found1;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Teacherrr;
import com.prisavan.yxb_parent.bean.bean_discover.BeanRecommendListV1;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QueryGift;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ProductList;
import com.prisavan.yxb_parent.fragment.Fragment_Discover;
import com.prisavan.yxb_parent.frame.BaseFragment;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.local_utils.AutoPollRecyclerView;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.prisavan.yxb_parent.model.model_discover.Model_Found1;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class Fragment_Found1 extends BaseFragment<CommonPresenter, Model_Found1> implements ICommonView {
    @BindView(R.id.rv_motif_found1)
    RecyclerView mRvMotif;
    @BindView(R.id.replace_sykj_found1)
    LinearLayout mReplaceSkkj;
    @BindView(R.id.tv_semester_found1)
    TextView mTvSemester;
    @BindView(R.id.icon1_found1)
    LinearLayout mIcon1;
    @BindView(R.id.icon2_found1)
    LinearLayout mIcon2;
    @BindView(R.id.icon3_found1)
    LinearLayout mIcon3;
    @BindView(R.id.icon4_found1)
    LinearLayout mIcon4;
    @BindView(R.id.replace_teacher_found1)
    LinearLayout mReplaseTeacher;
    @BindView(R.id.replace_dsb_found1)
    LinearLayout mReplaceDsb;
    /**
     * Banner strip that scrolls by itself once start() is called in initView; it shows the fixed
     * entries handled by the banner listener.
     */
    @BindView(R.id.rv_banner_found1)
    AutoPollRecyclerView mRvBanner;
    @BindView(R.id.rl_semester_found1)
    RelativeLayout mRLSemester;
    /**
     * Horizontal strip of product groups backed by list_theme and list_photos.
     */
    @BindView(R.id.rv_book_found1)
    AutoPollRecyclerView mRvBook;
    /**
     * Two-column grid for list_teacher, the section taken out of the recommendation response under
     * the second name match.
     */
    @BindView(R.id.rv_teacher_found1)
    RecyclerView mRvTeacher;
    /**
     * Two-column grid for list_teacherrr, the section taken out under the first name match,
     * despite the view id.
     */
    @BindView(R.id.rv_space_found1)
    RecyclerView mRvSpace;
    @BindView(R.id.iv_zbk)
    ImageView mIv;
    /**
     * Holds one inner list per distinct productId, in the order each id first appears in the last
     * type-10 response. Click handlers read element 0 of the group at the tapped position, so
     * every group must be non-empty, which the grouping in onResponse ensures.
     */
    private ArrayList<ArrayList<Bean_ProductList.DataBean.ProductBean>> list_theme = new ArrayList<>();
    /**
     * Photos from each type-10 response are appended here and handed to the product adapter
     * together with list_theme.
     */
    private ArrayList<Bean_ProductList.DataBean.PhotosBean> list_photos = new ArrayList<>();
    /**
     * MainActivity's handler, captured in initView; every Message this fragment sends goes to it.
     */
    private Handler handler;
    private RvAdapter_Teacherrr adapter_teacherrr,adapter_teacher;
    private RvAdapter_Motif adapter_motif;
    private RvAdapter_Prouduct_Found1 adapter_product;
    /**
     * Link of the live button tapped most recently. The button listeners write it just before
     * request type 2, and onResponse case 2 reads it, so a second tap before that response arrives
     * changes which link is opened.
     */
    private String liveUrl="";


    @Override
    protected void initData() {
        // Request type 1 loads the recommendation lists handled in onResponse case 1, type 10 the
        // product rows of case 10.
        presenter.getData(1, 101);
        presenter.getData(10, 101);

    }


    @Override
    protected void initView() {
        // Casts the host activity, so this fragment must be attached to MainActivity when initView
        // runs, or this line throws ClassCastException.
        handler = ((MainActivity) getActivity()).handler;
        RvAdapter_Banner banner_adapter = new RvAdapter_Banner(getContext());
        mRvBanner.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        mRvBanner.setAdapter(banner_adapter);
        mRvBanner.start();
        // Logged-in taps are mapped by position: 0 opens FCourseActivity, 1 opens Space1Activity
        // and asks the host to close media, and 2 opens ExchangeCodeActivity; any other position
        // does nothing.
        banner_adapter.setOnclickListener(new RvAdapter_Banner.OnclickListener() {
            @Override
            public void itemclick(int position) {
                // Login is a string comparison with "true", so any other stored value, including
                // "false", counts as logged out.
                if (getLogin().equals("true")){
                    if (position==0){
                        startActivity(new Intent(getContext(), FCourseActivity.class));
                    }else if (position==1){
                        startActivity(new Intent(getContext(), Space1Activity.class));
                        Message msg = new Message();
                        Bundle b = new Bundle();
                        b.putString("type","closeMedia");
                        msg.setData(b);
                        handler.sendMessage(msg);
                    }
                    if (position==2){
                        startActivity(new Intent(getContext(), ExchangeCodeActivity.class));
                    }
                }else {
                    // Writes "false" to the stored isLogin flag before the login screen opens.
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });

        // This adapter and the one for mRvTeacher are the same class, fed from different lists, so
        // each listener must index the list that belongs to its own adapter.
        adapter_teacherrr = new RvAdapter_Teacherrr(getContext(), list_teacherrr);
        mRvSpace.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRvSpace.setAdapter(adapter_teacherrr);
        // Item type "1" opens the video space with spaceId, chapterId, introduce and grade; type
        // "2" opens the audio space with spaceId only; any other type ignores the tap. Numeric ids
        // are prefixed with "" so they are put as String extras.
        adapter_teacherrr.setOnclickListener(new RvAdapter_Teacherrr.OnclickListener() {
            @Override
            public void itemclick(int position) {
                if (getLogin().equals("true")){
                    if (list_teacherrr.get(position).getType().equals("1")){
                        Intent intent=new Intent(getContext(), SpaceVedioActivity.class);
                        intent.putExtra("spaceId",""+list_teacherrr.get(position).getSpaceId());
                        intent.putExtra("chapterId",""+list_teacherrr.get(position).getChapterId());
                        intent.putExtra("introduce",list_teacherrr.get(position).getIntroduce());
                        intent.putExtra("grade",""+list_teacherrr.get(position).getGrade());
                        intent.putExtra("type","none");
                        startActivity(intent);
                    }else if (list_teacherrr.get(position).getType().equals("2")){
                        Intent intent=new Intent(getContext(), SpaceAudioActivity.class);
                        intent.putExtra("spaceId",""+list_teacherrr.get(position).getSpaceId());
                        intent.putExtra("type","none");
                        startActivity(intent);
                    }
                }else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });

        // The button tap stores the item's link and sends request type 2. The live page then opens
        // from onResponse case 2, not from here. This path does not write the isLogin flag before
        // showing the login screen.
        adapter_teacherrr.setOnclickListenerBtn(new RvAdapter_Teacherrr.OnclickListenerBtn() {
            @Override
            public void itemclick(int position) {
                if (getLogin().equals("true")){
                    liveUrl = list_teacherrr.get(position).getLink();
                    presenter.getData(2, 101);
                }else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });

        // Same click rules as the first grid, applied to list_teacher.
        adapter_teacher = new RvAdapter_Teacherrr(getContext(), list_teacher);
        mRvTeacher.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRvTeacher.setAdapter(adapter_teacher);
        adapter_teacher.setOnclickListener(new RvAdapter_Teacherrr.OnclickListener() {
            @Override
            public void itemclick(int position) {
                if (getLogin().equals("true")){
                    if (list_teacher.get(position).getType().equals("1")){
                        Intent intent=new Intent(getContext(), SpaceVedioActivity.class);
                        intent.putExtra("spaceId",""+list_teacher.get(position).getSpaceId());
                        intent.putExtra("chapterId",""+list_teacher.get(position).getChapterId());
                        intent.putExtra("introduce",list_teacher.get(position).getIntroduce());
                        intent.putExtra("grade",""+list_teacher.get(position).getGrade());
                        intent.putExtra("type","none");
                        startActivity(intent);
                    }else if (list_teacher.get(position).getType().equals("2")){
                        Intent intent=new Intent(getContext(), SpaceAudioActivity.class);
                        intent.putExtra("spaceId",""+list_teacher.get(position).getSpaceId());
                        intent.putExtra("type","none");
                        startActivity(intent);
                    }
                }else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
        // Same live-button flow as the first grid: stores the link, then sends request type 2.
        adapter_teacher.setOnclickListenerBtn(new RvAdapter_Teacherrr.OnclickListenerBtn() {
            @Override
            public void itemclick(int position) {
                if (getLogin().equals("true")){
                    liveUrl = list_teacher.get(position).getLink();
                    presenter.getData(2, 101);
                }else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });

        // Each list_motif entry becomes one row of this vertical list; the items inside a row are
        // handled through RvAdapter_Motif2.
        adapter_motif = new RvAdapter_Motif(getContext(), list_motif);
        mRvMotif.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMotif.setAdapter(adapter_motif);
        // The listener is registered through a static method on RvAdapter_Motif2 rather than on an
        // instance. Here position2 picks the row in list_motif and position1 picks the item inside
        // that row's list. The type rules are the same as for the grids.
        RvAdapter_Motif2.setOnclickListener(new RvAdapter_Motif2.OnclickListener() {
            @Override
            public void itemclick(int position1, int position2) {
                if (getLogin().equals("true")){
                    if (list_motif.get(position2).getList().get(position1).getType().equals("1")){
                        Intent intent=new Intent(getContext(), SpaceVedioActivity.class);
                        intent.putExtra("spaceId",""+list_motif.get(position2).getList().get(position1).getSpaceId());
                        intent.putExtra("chapterId",""+list_motif.get(position2).getList().get(position1).getChapterId());
                        intent.putExtra("introduce",list_motif.get(position2).getList().get(position1).getIntroduce());
                        intent.putExtra("grade",""+list_motif.get(position2).getList().get(position1).getGrade());
                        intent.putExtra("type","none");
                        startActivity(intent);
                    }else if (list_motif.get(position2).getList().get(position1).getType().equals("2")){
                        Intent intent=new Intent(getContext(), SpaceAudioActivity.class);
                        intent.putExtra("spaceId",""+list_motif.get(position2).getList().get(position1).getSpaceId());
                        intent.putExtra("type","none");
                        startActivity(intent);
                    }
                }else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
        // Live button inside a motif row, addressed by the same two positions, following the same
        // store-link-then-request-2 flow.
        RvAdapter_Motif2.setOnclickListenerBtn(new RvAdapter_Motif2.OnclickListenerBtn() {
            @Override
            public void itemclick(int position1, int position2) {
                if (getLogin().equals("true")){
                    liveUrl = list_motif.get(position2).getList().get(position1).getLink();
                    presenter.getData(2, 101);
                }else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });

        // Shares list_theme and list_photos by reference, so onResponse only has to refill them
        // and notify.
        adapter_product = new RvAdapter_Prouduct_Found1(getContext(), list_theme,list_photos);
        mRvBook.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        mRvBook.setAdapter(adapter_product);
        adapter_product.setOnclickListener(new RvAdapter_Prouduct_Found1.OnclickListener() {
            @Override
            public void itemclick(int position) {
                if (getLogin().equals("true")) {
                    // Only a group whose first product has STATUS "1" opens ThemeActivity; other
                    // statuses ignore the tap. The activity is started for result code 1001, and
                    // the "unbind" message goes to the host right after.
                    if(list_theme.get(position).get(0).getSTATUS().equals("1")){
                        Intent intent = new Intent(getContext(), ThemeActivity.class);
                        intent.putExtra("productId", "" + list_theme.get(position).get(0).getProductId());
                        intent.putExtra("grade", list_theme.get(position).get(0).getGrade());
                        intent.putExtra("type", "" + list_theme.get(position).get(0).getType());
                        intent.putExtra("productIntroduce",list_theme.get(position).get(0).getProductIntroduce());
                        intent.putExtra("imgBackground",list_theme.get(position).get(0).getImgBackground());
                        startActivityForResult(intent,1001);
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("type","unbind");
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                }else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
        // Static listener registration for RvAdapter_Book3, using the same list_theme lookup as
        // the product strip. This intent does not carry the "type" extra.
        RvAdapter_Book3.setOnclickListener(new RvAdapter_Book3.OnclickListener() {
            @Override
            public void itemclick(int position) {
                if (getLogin().equals("true")) {
                    if(list_theme.get(position).get(0).getSTATUS().equals("1")){
                        Intent intent = new Intent(getContext(), ThemeActivity.class);
                        intent.putExtra("productId", "" + list_theme.get(position).get(0).getProductId());
                        intent.putExtra("grade", list_theme.get(position).get(0).getGrade());
                        intent.putExtra("productIntroduce",list_theme.get(position).get(0).getProductIntroduce());
                        intent.putExtra("imgBackground",list_theme.get(position).get(0).getImgBackground());
                        startActivityForResult(intent,1001);
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("type","unbind");
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                }else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
        // Static listener registration for RvAdapter_Book4, identical to the Book3 handler,
        // including the missing "type" extra.
        RvAdapter_Book4.setOnclickListener(new RvAdapter_Book4.OnclickListener() {
            @Override
            public void itemclick(int position) {
                if (getLogin().equals("true")) {
                    if(list_theme.get(position).get(0).getSTATUS().equals("1")){
                        Intent intent = new Intent(getContext(), ThemeActivity.class);
                        intent.putExtra("productId", "" + list_theme.get(position).get(0).getProductId());
                        intent.putExtra("grade", list_theme.get(position).get(0).getGrade());
                        intent.putExtra("productIntroduce",list_theme.get(position).get(0).getProductIntroduce());
                        intent.putExtra("imgBackground",list_theme.get(position).get(0).getImgBackground());
                        startActivityForResult(intent,1001);
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("type","unbind");
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                }else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
    }

    /**
     * Opens the live article page with the current liveUrl, building the same intent as the
     * non-empty-gift branch of onResponse case 2; it is public so it can be triggered from outside
     * this fragment.
     */
    public void setSpreadIntent() {
        Intent intent=new Intent(getContext(), ArticleDetailActivity.class);
        intent.putExtra("type","live");
        intent.putExtra("url",liveUrl);
        startActivity(intent);
    }

    /**
     * Items of the recommendation section matched by the first name in onResponse case 1, shown in
     * mRvSpace.
     */
    List<BeanRecommendListV1.DataBean.ListBeanX.ListBean> list_teacherrr=new ArrayList<>();
    /**
     * Items of the section matched by the second name, shown in mRvTeacher.
     */
    List<BeanRecommendListV1.DataBean.ListBeanX.ListBean> list_teacher=new ArrayList<>();
    /**
     * The remaining recommendation sections, each one a row in mRvMotif.
     */
    List<BeanRecommendListV1.DataBean.ListBeanX> list_motif=new ArrayList<>();
    @Override
    protected Model_Found1 getModel() {
        return new Model_Found1();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }


    /**
     * Requires API level N because case 10 uses Stream and Collectors.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onResponse(int type, Object[] response) {
        // Dispatches on the request type passed to presenter.getData: 1 is recommendations, 2 the
        // gift query behind live taps, and 10 products. Each case casts response[0] to its own
        // bean type.
        switch (type) {
            case 1:
                BeanRecommendListV1 recommendList = (BeanRecommendListV1) response[0];
                // A code of 0 means success; any other code shows the server message and leaves
                // all lists unchanged.
                if (recommendList.getCode()==0){
                    if (recommendList.getData()!=null) {
                        if (recommendList.getData().getList() != null) {
                            // The lists are cleared only when both data and its list are present,
                            // but the three adapters are notified on every success, so a success
                            // with no data redraws the old contents.
                            list_teacherrr.clear();
                            list_teacher.clear();
                            list_motif.clear();
                            // This is the response's own list, and the loops below remove matched
                            // sections from it.
                            List<BeanRecommendListV1.DataBean.ListBeanX> list = recommendList.getData().getList();
                            for (int i = 0; i < list.size(); i++) {
                                // Worked example: with sections [A "本月推荐", B "同步课堂", C], the first
                                // loop adds A's items to list_teacherrr and leaves [B, C], the
                                // second adds B's items to list_teacher and leaves [C], and
                                // list_motif becomes [C].
                                if (list.get(i).getName().equals("本月推荐")){
                                    list_teacherrr.addAll(list.get(i).getList());
                                    list.remove(i);
                                }
                            }
                            for (int i=0;i<list.size();i++){
                                if (list.get(i).getName().equals("同步课堂")){
                                    list_teacher.addAll(list.get(i).getList());
                                    list.remove(i);
                                }
                            }
                            // Whatever was not taken by either name match becomes a motif row, in
                            // response order.
                            list_motif.addAll(list);
                        }
                    }
                    adapter_teacherrr.notifyDataSetChanged();
                    adapter_teacher.notifyDataSetChanged();
                    adapter_motif.notifyDataSetChanged();
                }else {
                    showToast(recommendList.getMsg());
                }

                break;
            // Gift answer for a live tap. A non-empty appGift opens the live page with liveUrl. An
            // empty or null appGift sends "LiveApply" to the host instead. A null data object does
            // nothing.
            case 2:
                Bean_QueryGift bean_queryGift = (Bean_QueryGift) response[0];
                if (bean_queryGift.getCode()==0){
                    if (bean_queryGift.getData()!=null){
                        // A null appGift is treated the same as an empty one: both lead to the
                        // "LiveApply" message.
                        if(bean_queryGift.getData().getAppGift()!=null) {
                            if (bean_queryGift.getData().getAppGift().size() > 0) {
                                Intent intent = new Intent(getContext(),ArticleDetailActivity.class);
                                intent.putExtra("type","live");
                                intent.putExtra("url",liveUrl);
                                startActivity(intent);
                            }else{
                                Message msg = new Message();
                                Bundle b = new Bundle();
                                b.putString("type","LiveApply");
                                msg.setData(b);
                                handler.sendMessage(msg);
                            }
                        }else {
                            Message msg = new Message();
                            Bundle b = new Bundle();
                            b.putString("type","LiveApply");
                            msg.setData(b);
                            handler.sendMessage(msg);
                        }
                    }
                }else {
                    showToast(bean_queryGift.getMsg());
                }
                break;
            // Product answer, which fills list_theme and list_photos for the product strip and the
            // Book3/Book4 handlers.
            case 10:
                Bean_ProductList bean_productList = (Bean_ProductList) response[0];
                if (bean_productList.getCode()==0){
                    // list_theme is emptied on every successful response, even one without
                    // products, so the strip shows nothing until a non-empty product list arrives.
                    list_theme.clear();
                    if (bean_productList.getData()!=null){
                        if (bean_productList.getData().getProduct()!=null&&bean_productList.getData().getProduct().size()>0) {
                            // group products sharing the same productId, then drop duplicate groups
                            ArrayList<ArrayList<Bean_ProductList.DataBean.ProductBean>> product = new ArrayList<>();
                            List<Bean_ProductList.DataBean.ProductBean> list1 = bean_productList.getData().getProduct();
                            // For each product, this collects every product with the same
                            // productId, so an id that appears k times yields k identical groups.
                            // For example, ids [5, 7, 5] as items a, b, c give [[a, c], [b], [a,
                            // c]].
                            for (int i = 0; i <list1.size() ; i++) {
                                Bean_ProductList.DataBean.ProductBean productBean1=list1.get(i);
                                ArrayList<Bean_ProductList.DataBean.ProductBean> list2=new ArrayList<>();
                                for (int j = 0; j < list1.size(); j++) {
                                    Bean_ProductList.DataBean.ProductBean productBean2=list1.get(j);
                                    if(productBean1.getProductId()==productBean2.getProductId()){
                                        list2.add(productBean2);
                                    }
                                }
                                product.add(list2);
                            }
                            // distinct() compares the inner ArrayLists element by element. Groups
                            // built from the same items in the same order are equal, so the
                            // example above reduces to [[a, c], [b]], keeping the order of first
                            // appearance.
                            List<ArrayList<Bean_ProductList.DataBean.ProductBean>> product_nweId = product.stream().distinct().collect(Collectors.toList());
                            list_theme.addAll(product_nweId);
                        }
                          // Photos are added after the grouping, in response order, without
                          // clearing earlier photos.
                          if (bean_productList.getData().getPhotos()!=null){
                        List<Bean_ProductList.DataBean.PhotosBean> photos = bean_productList.getData().getPhotos();
                        list_photos.addAll(photos);
                    }
                        // One notify covers both the groups and the photos, since the adapter
                        // holds both lists.
                        adapter_product.notifyDataSetChanged();
                    }else {
                        showToast(bean_productList.getMsg());
                    }
                }
                break;
        }

    }

    /**
     * Errors are ignored: no toast is shown, and all lists and adapters keep their previous
     * contents.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected int getLayouId() {
        return R.layout.fragment_found1;
    }

    /**
     * A single handler serves all eight bound click targets, switching on the id of the tapped
     * view.
     */
    @OnClick({R.id.replace_dsb_found1, R.id.replace_teacher_found1, R.id.replace_sykj_found1, R.id.icon1_found1, R.id.icon2_found1, R.id.icon3_found1, R.id.icon4_found1,R.id.iv_zbk})
    public void onClick(View view) {
        switch (view.getId()) {
            // This tap skips the login check and switches the parent tab through
            // chooseRecomemend2(2), so the parent fragment must be a Fragment_Discover.
            case R.id.replace_dsb_found1:
                ((Fragment_Discover) getParentFragment()).chooseRecomemend2(2);
                break;
            // Same action as banner position 1: open Space1Activity, then ask the host to close
            // media.
            case R.id.replace_sykj_found1:
                if (getLogin().equals("true")){
                    startActivity(new Intent(getContext(), Space1Activity.class));
                    Message msg = new Message();
                    Bundle b = new Bundle();
                    b.putString("type","closeMedia");
                    msg.setData(b);
                    handler.sendMessage(msg);
                }else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // Opens the teacher screen only when logged in.
            case R.id.replace_teacher_found1:
                if (getLogin().equals("true")) {
                    startActivity(new Intent(getContext(), MainTeachter.class));
                } else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // Same action as banner position 0.
            case R.id.icon1_found1:
                if (getLogin().equals("true")){
                    startActivity(new Intent(getContext(), FCourseActivity.class));
                }else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // Same tab switch as replace_dsb_found1, but only when logged in.
            case R.id.icon2_found1:
                if (getLogin().equals("true")){
                    ((Fragment_Discover) getParentFragment()).chooseRecomemend2(2);
                }else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // Same action as replace_sykj_found1.
            case R.id.icon3_found1:
                if (getLogin().equals("true")){
                    startActivity(new Intent(getContext(), Space1Activity.class));
                    Message msg = new Message();
                    Bundle b = new Bundle();
                    b.putString("type","closeMedia");
                    msg.setData(b);
                    handler.sendMessage(msg);
                }else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // Same action as banner position 2.
            case R.id.icon4_found1:
                if (getLogin().equals("true")){
                    startActivity(new Intent(getContext(), ExchangeCodeActivity.class));
                }else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            // Opens the article page with type "skj" and no url extra, unlike the live entries,
            // which always pass liveUrl.
            case R.id.iv_zbk:
                if (getLogin().equals("true")){
                    Intent intent = new Intent(getContext(),ArticleDetailActivity.class);
                    intent.putExtra("type","skj");
                    startActivity(intent);
                }else {
                    SharedPrefrenceUtils.saveString(getContext(),"isLogin","false");
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
        }
    }
}
