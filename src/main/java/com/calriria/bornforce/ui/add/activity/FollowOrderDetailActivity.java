/*
 * Shows one follow-up record without editing. After ARouter fills the record id and the origin
 * flag from the intent, initEventAndData changes the title when the screen is opened from a grave
 * visit, caches the document-type dictionary, and asks the presenter to load the record.
 * showFollowOrderDetail then maps the type code to its label and fills the text views. It also
 * either hides the picture section or feeds the comma-separated image addresses into a nine-grid
 * view.
 */
package com.calriria.bornforce.ui.add.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.base.BaseActivity;
import com.calriria.bornforce.base.contract.add.FollowOrderDetailContract;
import com.calriria.bornforce.model.bean.add.FollowOrderBean;
import com.calriria.bornforce.model.bean.common.CodeValuePair;
import com.calriria.bornforce.presenter.add.FollowOrderDetailPresenter;
import com.calriria.bornforce.ui.common.activity.ImageDetailActivity;
import com.star.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟单信息详情
 */
@Route(path = "/followOrder/detail")
public class FollowOrderDetailActivity extends BaseActivity<FollowOrderDetailPresenter> implements FollowOrderDetailContract.View {

    /**
     * Stays 0 when the intent carries no "documentaryId" extra.
     */
    @Autowired(name = "documentaryId")
    int mDocumentaryId;

    @Autowired(name = "fromGraveVisit")
    boolean fromGraveVisit;

    @BindView(R.id.layout_pic)
    LinearLayout mPicLayout;
    @BindView(R.id.tv_follow_order_type)
    TextView mTypeTv;
    @BindView(R.id.tv_relation_customer)
    TextView mRelativeCustomer;
    @BindView(R.id.tv_order_date)
    TextView mOrderDateTv;
    @BindView(R.id.tv_gave_code)
    TextView mGraveCodeTv;
    @BindView(R.id.nineGrid)
    NineGridView mPicNineGv;
    @BindView(R.id.tv_salesman)
    TextView mSalesmanTv;
    @BindView(R.id.tv_remark)
    TextView mRemarkTv;
    @BindView(R.id.text_title)
    TextView mTvTitle;

    /**
     * Must be loaded before showFollowOrderDetail runs, because that method looks up the type
     * label in this list.
     */
    private List<CodeValuePair> mDocumentTypeDict;

    @Override
    protected int getLayout() {
        return R.layout.activity_follow_order_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        //依赖注入
        ARouter.getInstance().inject(this);
        // Injection has to run before this check; without it fromGraveVisit would still be false.
        if (fromGraveVisit){
            mTvTitle.setText(getString(R.string.grave_visit));
        }

        // Fetched before the detail request is made, so the list is ready when the detail is
        // shown.
        mDocumentTypeDict = mPresenter.getDocumentType();

        //获取跟单详情
        mPresenter.getFollowOrderDetail(mDocumentaryId);
    }

    @Override
    public void showFollowOrderDetail(FollowOrderBean bean) {
        //跟单方式
        for (CodeValuePair item : mDocumentTypeDict) {
            // Codes are compared as integers, and parseInt throws on a non-numeric code; if
            // nothing matches, mTypeTv keeps its layout text.
            if (Integer.parseInt(item.getDataCode()) == bean.getDocumentaryType()) {
                mTypeTv.setText(item.getDataValue());
                break;
            }
        }
        //关联亲属
        mRelativeCustomer.setText(bean.getCustomerName());
        //穴位编号
        mGraveCodeTv.setText(bean.getAcupointNumber());
        //跟单日期
        mOrderDateTv.setText(bean.getDocumentaryTime());
        //业务员
        mSalesmanTv.setText(bean.getSalesName());
        //备注
        mRemarkTv.setText(bean.getRemark());

        if (StringUtils.isEmpty(bean.getImageAddr())) {
            mPicLayout.setVisibility(View.GONE);
        } else {
            // For example, "a.jpg,b.jpg" gives two entries and "a.jpg," gives one, because split
            // drops trailing empty strings; each entry is used as both the thumbnail and the
            // full-size URL.
            String[] imageUrls = bean.getImageAddr().split(",");
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < imageUrls.length; i++) {
                ImageInfo info = new ImageInfo();
                String url = imageUrls[i];
                info.setThumbnailUrl(url);
                info.setBigImageUrl(url);
                imageInfo.add(info);
            }
            // The click adapter opens ImageDetailActivity when a picture is tapped.
            mPicNineGv.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo, ImageDetailActivity.class));
        }
    }
}
