/*
 * Exercises follow-up records: adding one from the plus menu with a customer found by search, a
 * grave from a scanned QR code and a photo; listing the team's records by period; and adding one
 * from a customer's own records, with the grave picked by number. Pickers are opened with
 * openForResult and answered with returnResult. Those two share one pending request, so each pick
 * must be returned before the next picker opens. Results are checked on the detail screen and in
 * the last row of the documentaries table.
 */
package com.calriria.bornforce.ui.work.customer;

import android.Manifest;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.add.activity.AddFollowOrderActivity;
import com.calriria.bornforce.ui.add.activity.FollowOrderDetailActivity;
import com.calriria.bornforce.ui.add.activity.CustomerDetailActivity;
import com.calriria.bornforce.ui.add.activity.SelectGraveActivity;
import com.calriria.bornforce.ui.common.activity.RelationCustomerActivity;
import com.calriria.bornforce.ui.work.activity.CusFollowRecordActivity;
import com.calriria.bornforce.ui.work.activity.FollowRecordActivity;
import com.calriria.bornforce.view.SelectView;
import com.calriria.bornforce.ui.common.activity.ScanQrActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: follow-up records, the team list, a customer's records and the add form. */
public class FollowUpTest extends CustomerTestBase {

    @Test
    public void addFollowUpWithCustomerGraveAndPhoto() throws Exception {
        openPlusEntry(SALES, SALES_PWD, "新建跟进");
        // Grants the camera permission before the scanner is opened from the form.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        AddFollowOrderActivity form = next(AddFollowOrderActivity.class);
        // The form refuses in the order type, date, time, then grave, one toast per submit.
        click(form, R.id.btn_submit);
        waitForToast("请选择跟单类型");
        pickFromPopup(form, R.id.sv_type, "到访");
        click(form, R.id.btn_submit);
        waitForToast("请选择跟单日期");
        pickWheel(form, R.id.dtp_follow_date);
        click(form, R.id.btn_submit);
        waitForToast("请选择跟单时间");
        pickWheel(form, R.id.dtp_follow_time);
        click(form, R.id.btn_submit);
        waitForToast("请选择关联墓穴");

        click(form, R.id.select_customer);
        RelationCustomerActivity customers = openForResult(form, RelationCustomerActivity.class);
        EditText search = customers.findViewById(R.id.et_search);
        search.setText("陈国");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = customers.findViewById(R.id.recyclerView);
        // The partial name matches one seeded customer and not the other.
        waitFor(() -> texts(found).contains("陈国平") && !texts(found).contains("刘美华"));
        clickRow(found, "陈国平");
        returnResult(form, customers);

        click(form, R.id.iv_scan);
        ScanQrActivity scan = openForResult(form, ScanQrActivity.class);
        ((ZXingView) scan.findViewById(R.id.zxingview)).decodeQRCode(qr("https://yongan.example/grave?hid=YA-G0015"));
        returnResult(form, scan);
        assertEquals("FB-01-03", text(form, R.id.tv_relative_grave));

        // Attaches a photo, which the submit uploads before the record is saved.
        addPhoto(form);
        type(form, R.id.et_remark, "带看福园B区第二次");
        click(form, R.id.btn_submit);
        waitForToast("新增跟单记录成功");
        FollowOrderDetailActivity detail = next(FollowOrderDetailActivity.class);
        waitFor(() -> "带看福园B区第二次".equals(text(detail, R.id.tv_remark)));
        assertEquals("陈国平", text(detail, R.id.tv_relation_customer));
        assertEquals("FB-01-03", text(detail, R.id.tv_gave_code));
        assertEquals("李小红", text(detail, R.id.tv_salesman));

        List<JsonObject> docs = server.table("documentaries");
        JsonObject doc = docs.get(docs.size() - 1);
        // The record holds customer 1, grave id 15 for the scanned grave, and type 1 for the
        // option picked first.
        assertEquals(1, doc.get("customerId").getAsInt());
        assertEquals(15, doc.get("graveId").getAsInt());
        assertEquals(1, doc.get("documentaryType").getAsInt());
        // The date and time wheels combine into one yyyy-MM-dd HH:mm value.
        assertTrue(doc.get("documentaryTime").getAsString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        String image = doc.get("imageAddr").getAsString();
        // The photo is stored under an /img/ key, and server.object finds the uploaded file by
        // that key.
        assertTrue(image.startsWith("/img/"));
        assertNotNull(server.object(image));
    }

    @Test
    public void teamListByPeriodOpensTheRecord() {
        openWorkEntry(SALES, SALES_PWD, "跟进记录");
        FollowRecordActivity team = next(FollowRecordActivity.class);
        RecyclerView today = page(team, 0);
        waitFor(() -> texts(today).contains("陈国平"));
        assertFalse(texts(today).contains("刘美华"));
        RecyclerView month = page(team, 2);
        // The month tab shows the older record only when a week ago still falls in this month. On
        // the 5th, for example, it falls in last month, so that row is then not required.
        boolean weekAgoThisMonth = LocalDate.now().getDayOfMonth() > 7;
        waitFor(() -> texts(month).contains("陈国平") && (texts(month).contains("刘美华") || !weekAgoThisMonth));
        // another salesperson's records are not listed
        assertFalse(texts(month).contains("吴海涛"));
        // The row is picked by its remark text, which opens that record's detail.
        clickRow(month, "带看福园B区，客户比较满意");
        FollowOrderDetailActivity detail = next(FollowOrderDetailActivity.class);
        waitFor(() -> "陈国平".equals(text(detail, R.id.tv_relation_customer)));
        assertEquals("FB-01-02", text(detail, R.id.tv_gave_code));
        assertEquals("到访", text(detail, R.id.tv_follow_order_type));
    }

    @Test
    public void customersRecordsAndAddWithGraveByNumber() {
        // Opens the customer from tab 2, the potential list.
        CustomerDetailActivity customer = openCustomer(2, "陈国平");
        click(customer, R.id.box_follow_record);
        CusFollowRecordActivity records = next(CusFollowRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list).contains("电话沟通预算") && texts(list).contains("带看福园B区，客户比较满意"));

        click(records, R.id.iv_right);
        AddFollowOrderActivity form = next(AddFollowOrderActivity.class);
        // Opened from the customer's records, the form comes with that customer already chosen.
        assertEquals("陈国平", ((SelectView) form.findViewById(R.id.select_customer)).getResult());
        pickFromPopup(form, R.id.sv_type, "电话");
        pickWheel(form, R.id.dtp_follow_date);
        pickWheel(form, R.id.dtp_follow_time);
        click(form, R.id.tv_relative_grave);
        SelectGraveActivity graves = openForResult(form, SelectGraveActivity.class);
        ((EditText) graves.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入您要查询的墓穴号");
        // A partial number lists every grave that starts with it.
        type(graves, R.id.et_search, "FA-01");
        ((EditText) graves.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = graves.findViewById(R.id.rv_grave);
        waitFor(() -> texts(found).contains("FA-01-03"));
        clickRow(found, "FA-01-03");
        returnResult(form, graves);
        type(form, R.id.et_remark, "电话约下周看墓");
        click(form, R.id.btn_submit);
        waitForToast("新增跟单记录成功");
        next(FollowOrderDetailActivity.class);
        List<JsonObject> docs = server.table("documentaries");
        JsonObject doc = docs.get(docs.size() - 1);
        assertEquals(1, doc.get("customerId").getAsInt());
        // The grave picked by number has id 3, type 2 is the option picked here, and with no photo
        // imageAddr is an empty string.
        assertEquals(3, doc.get("graveId").getAsInt());
        assertEquals(2, doc.get("documentaryType").getAsInt());
        assertEquals("", doc.get("imageAddr").getAsString());
    }
}
