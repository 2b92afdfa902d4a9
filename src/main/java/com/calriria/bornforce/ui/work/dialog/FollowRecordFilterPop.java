/*
 * Shows a panel that slides in horizontally for choosing whose follow-up records to view:
 * everyone, only oneself, or one person under a sales department, picked from a two-level
 * expandable list. Tapping a department row expands or collapses its people. Tapping one of the
 * first two rows or a person clears every check and marks the new one, and a person also marks its
 * department. The same item objects are held in list, which is indexed by adapter position, and in
 * singleCheckList, a fixed flattened order that getCheckPos scans on confirm to find the choice
 * shown in a toast.
 */
package com.calriria.bornforce.ui.work.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.bornforce.R;
import com.calriria.bornforce.model.bean.common.FilterBean;
import com.calriria.bornforce.ui.common.dialog.BaseFilterPop;
import com.calriria.bornforce.ui.work.adapter.FollowRecordFilterAdapter;
import com.calriria.bornforce.ui.work.adapter.multi.FollowRecordFilterItem;
import com.calriria.bornforce.ui.work.adapter.multi.FollowRecordFilterLevel0Item;
import com.calriria.bornforce.ui.work.adapter.multi.FollowRecordFilterLevel1Item;
import com.star.tool.widget.popup.basepopup.BasePopupWindow;
import com.star.tool.widget.popup.util.SimpleAnimationUtils;

import java.util.ArrayList;
import java.util.List;

public class FollowRecordFilterPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * 确定
     */
    private TextView tv_sure;
    private TextView tv_cancel;
    private RecyclerView recyclerView;
    FollowRecordFilterAdapter mAdapter;
    /**
     * Indexed by adapter position in the click handler, so it has to match the adapter's rows once
     * departments expand; it starts with the four top-level items.
     */
    List<FollowRecordFilterItem> list = new ArrayList<>();
    /**
     * Fixed flat order used to find the checked item on confirm: item0 at 0, item1 at 1, 销售一部 at
     * 2, its four people at 3 to 6, 销售二部 at 7 and its people at 8 to 11. It does not change when
     * rows expand or collapse.
     */
    List<FollowRecordFilterItem> singleCheckList = new ArrayList<>();

    public FollowRecordFilterPop(Context context) {
        super(context);
        initView();
        initData();
    }

    private void initView() {

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mAdapter = new FollowRecordFilterAdapter(list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FollowRecordFilterItem filterItem = list.get(position);
                if(filterItem instanceof  FollowRecordFilterLevel0Item){

                    FollowRecordFilterLevel0Item level0Item = (FollowRecordFilterLevel0Item) filterItem;
                    // The first two rows have no children, so this branch does nothing for them
                    // and control falls through to the check logic below.
                    if (level0Item.getSubItems() == null || level0Item.getSubItems().size() == 0) {

                    } else {
                        if (level0Item.isExpanded()) {
                            adapter.collapse(position);
                        } else {
                            adapter.expand(position);
                        }
                    }

                    // Only positions 0 and 1 become checked on their own, and they keep those
                    // indexes because no expandable row comes before them; a department row tap
                    // only toggles expansion.
                    if (position < 2){
                        clearCheck(list);
                        filterItem.setCheck(true);
                    }

                }else if(filterItem instanceof  FollowRecordFilterLevel1Item){
                    // Single choice: every check, including the children of departments, is
                    // cleared before the tapped person is marked.
                    clearCheck(list);
                    filterItem.setCheck(true);
                    // The parent is found in adapter terms. For example, tapping 乙二 under an
                    // expanded 销售一部 at position 2 also checks the row at position 2.
                    int parentPosition = mAdapter.getParentPositionInAll(position);
                    list.get(parentPosition).setCheck(true);
                }
                // Checks changed on several rows at once, so the whole list is redrawn.
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initData() {
        FollowRecordFilterLevel0Item item0 = new FollowRecordFilterLevel0Item("查看全部");
        FollowRecordFilterLevel0Item item1 = new FollowRecordFilterLevel0Item("只看自己");
        FollowRecordFilterLevel0Item item2 = new FollowRecordFilterLevel0Item("销售一部");
        FollowRecordFilterLevel0Item item3 = new FollowRecordFilterLevel0Item("销售二部");

        list.add(item0);
        list.add(item1);
        list.add(item2);
        list.add(item3);

        List<FollowRecordFilterLevel1Item> lt1 = new ArrayList<>();
        lt1.add(new FollowRecordFilterLevel1Item("甲一"));
        lt1.add(new FollowRecordFilterLevel1Item("乙二"));
        lt1.add(new FollowRecordFilterLevel1Item("丙三"));
        lt1.add(new FollowRecordFilterLevel1Item("aaa"));
        for (FollowRecordFilterLevel1Item lts : lt1) {
            item2.addSubItem(lts);
        }

        List<FollowRecordFilterLevel1Item> lt2 = new ArrayList<>();
        lt2.add(new FollowRecordFilterLevel1Item("甲222"));
        lt2.add(new FollowRecordFilterLevel1Item("乙222"));
        lt2.add(new FollowRecordFilterLevel1Item("丙2222三"));
        lt2.add(new FollowRecordFilterLevel1Item("2bbbb"));
        for (FollowRecordFilterLevel1Item lts : lt2) {
            item3.addSubItem(lts);
        }

        singleCheckList.add(item0);
        singleCheckList.add(item1);
        singleCheckList.add(item2);
        singleCheckList.addAll(lt1);
        singleCheckList.add(item3);
        singleCheckList.addAll(lt2);
    }



    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from 1 to 0 over 300, and dismissal runs the reverse from 0 to 1.
        return SimpleAnimationUtils.getTranslateHorizontalAnimation(1, 0, 300);
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getTranslateHorizontalAnimation(0, 1, 300);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_follow_record_filter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                dismiss();
                // pos is an index into the flattened singleCheckList, not an adapter position. A
                // result of -1 means nothing was chosen, matches no branch, and leaves only the
                // dismiss.
                int pos = getCheckPos(singleCheckList);
                if(pos==0){
                    Toast.makeText(getContext(),"全部",Toast.LENGTH_SHORT).show();
                }else if(pos==1){
                    Toast.makeText(getContext(),"自己",Toast.LENGTH_SHORT).show();
                }else if(pos > 1){
                    // getCheckPos returns an index above 1 only for a level-1 item, so this cast
                    // matches the item's type.
                    FollowRecordFilterLevel1Item item = (FollowRecordFilterLevel1Item) singleCheckList.get(pos);
                    Toast.makeText(getContext(),item.getName(),Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Returns the first checked index that is 0 or 1 or that holds a person, so a department
     * checked alongside its person is passed over. For example, picking 乙二 checks 销售一部 at index 2,
     * which is skipped as a top-level item past 1, and 乙二 at index 4, so 4 is returned. It returns
     * -1 when nothing qualifies.
     */
    private int getCheckPos(List<FollowRecordFilterItem> singleCheckList) {
        for (int i =0; i<singleCheckList.size(); i++) {
            FollowRecordFilterItem filterItem = singleCheckList.get(i);
            if(filterItem.isCheck()){
                if(i<=1){
                    return i;
                }else if(filterItem instanceof  FollowRecordFilterLevel1Item){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 清空选中
     */
    private void clearCheck(List<FollowRecordFilterItem> list) {
        // Each department's children are cleared through getSubItems, so they are reset whether or
        // not they currently appear as rows in list.
        for (FollowRecordFilterItem checkBean : list) {
            if (checkBean instanceof FollowRecordFilterLevel0Item) {
                List<FollowRecordFilterLevel1Item> level1Items = ((FollowRecordFilterLevel0Item) checkBean).getSubItems();
                if (level1Items != null && level1Items.size() != 0) {
                    for (int i = 0; i < level1Items.size(); i++) {
                        FollowRecordFilterLevel1Item level1Item = level1Items.get(i);
                        level1Item.setCheck(false);
                    }
                }
            }
            checkBean.setCheck(false);
        }
    }

    public interface OnFilterListener {

        void onFilter(FilterBean filterBean);

    }

    /**
     * Typed as BaseFilterPop.OnFilterListener rather than the nested OnFilterListener above;
     * setOnFilterListener stores it.
     */
    protected BaseFilterPop.OnFilterListener mOnFilterListener;


    public void setOnFilterListener(BaseFilterPop.OnFilterListener listener) {
        mOnFilterListener = listener;
    }
}
