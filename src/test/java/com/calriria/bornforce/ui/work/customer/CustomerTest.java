/*
 * Covers the customer screens a salesperson reaches from the work tab and the plus menu: the four
 * list tabs, a customer's detail, profile and family editing, the deceased owners and the
 * new-customer form. It also covers the customer pool with its filter and claim, and the paging of
 * the potential list. Each test acts through the UI, waits until a list or field shows the
 * expected text, then checks the rows the server stored. Several asserts pick table rows by fixed
 * index, so they depend on the seed's row order and on new rows being appended at the end.
 */
package com.calriria.bornforce.ui.work.customer;

import android.support.v7.widget.RecyclerView;

import com.calriria.bornforce.R;
import com.calriria.bornforce.ui.add.activity.AddCustomerActivity;
import com.calriria.bornforce.ui.add.activity.CustomerDetailActivity;
import com.calriria.bornforce.ui.add.activity.CustomerFamilyActivity;
import com.calriria.bornforce.ui.add.activity.CustomerInfoActivity;
import com.calriria.bornforce.ui.add.activity.CustomerInfoModifyActivity;
import com.calriria.bornforce.ui.work.activity.DepartInfoActivity;
import com.calriria.bornforce.ui.work.adapter.CusTypeAdapter;
import com.calriria.bornforce.view.SelectView;
import com.google.gson.JsonObject;
import com.calriria.bornforce.ui.work.activity.CustomerActivity;
import com.calriria.bornforce.ui.work.activity.CustomerPoolActivity;
import com.calriria.bornforce.ui.work.activity.CustomerPoolDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 7-9: the customer lists, a customer's profile and family, adding a customer. */
public class CustomerTest extends CustomerTestBase {

    /**
     * Of the tabs 0 to 3, the ongoing seeded customer shows on the first three and the closed
     * customer only on the fourth; each tab is checked both ways.
     */
    @Test
    public void listsOpenTheCustomerDetail() {
        openWorkEntry(SALES, SALES_PWD, "客户管理");
        CustomerActivity customers = next(CustomerActivity.class);
        RecyclerView recent = page(customers, 0);
        waitFor(() -> texts(recent).contains("陈国平"));
        RecyclerView appointments = page(customers, 1);
        waitFor(() -> texts(appointments).contains("陈国平"));
        assertFalse(texts(appointments).contains("刘美华"));
        RecyclerView potential = page(customers, 2);
        waitFor(() -> texts(potential).contains("陈国平"));
        assertFalse(texts(potential).contains("刘美华"));
        RecyclerView closed = page(customers, 3);
        waitFor(() -> texts(closed).contains("刘美华"));
        assertFalse(texts(closed).contains("陈国平"));

        clickRow(closed, "刘美华");
        CustomerDetailActivity detail = next(CustomerDetailActivity.class);
        waitFor(() -> "刘美华".equals(text(detail, R.id.tv_customer_name)));
        assertEquals("13900000002", text(detail, R.id.tv_mobile));
        assertEquals("HT2026110001", text(detail, R.id.tv_contractNo));
        // The visit records of the closed customer list the grave number FA-01-01.
        assertTrue(texts(detail.findViewById(R.id.rv_visit_record)).contains("FA-01-01"));
    }

    @Test
    public void profileEditFamilyAndArchive() {
        // Opens the closed customer from tab 3, since only that tab lists them.
        CustomerDetailActivity detail = openCustomer(3, "刘美华");
        click(detail, R.id.box_customer_info);
        CustomerInfoActivity info = next(CustomerInfoActivity.class);
        RecyclerView family = info.findViewById(R.id.recyclerView);
        waitFor(() -> texts(family).contains("刘建军"));
        assertEquals("老客户介绍", text(info, R.id.tv_customer_source));
        assertTrue(texts(family).contains("夫妻"));

        click(info, R.id.layout_modify_customer);
        CustomerInfoModifyActivity modify = next(CustomerInfoModifyActivity.class);
        assertEquals("刘美华", text(modify, R.id.et_name));
        // A malformed email blocks the save with a toast and nothing is sent.
        type(modify, R.id.et_email, "bad");
        save(modify);
        waitForToast("请填写正确的电子邮箱");
        type(modify, R.id.et_email, "lmh@mail.example");
        type(modify, R.id.et_address, "杭州市滨江区");
        save(modify);
        waitFor(modify::isFinishing);
        // Row 1 is the edited customer. The ID card number, not touched by the form, must survive
        // the save unchanged.
        JsonObject customer = server.table("customers").get(1);
        assertEquals("lmh@mail.example", customer.get("email").getAsString());
        assertEquals("杭州市滨江区", customer.get("address").getAsString());
        assertEquals("330102197002022345", customer.get("cardNo").getAsString());

        click(info, R.id.btn_add_family);
        CustomerFamilyActivity add = next(CustomerFamilyActivity.class);
        type(add, R.id.et_name, "刘小明");
        type(add, R.id.et_id_num, "330102200001010000");
        type(add, R.id.et_mobile, "13700000009");
        // Saving without a relation is refused; the relation comes only from the popup.
        save(add);
        waitForToast("请选择与逝者关系");
        pickFromPopup(add, R.id.sv_customer_relative, "父子");
        save(add);
        waitForToast("家属信息新增成功");
        // The seed holds three family rows, so the new one is row 3. The picked relation is sent
        // as 1, and customerId is 2, the profile's customer.
        JsonObject added = server.table("families").get(3);
        assertEquals("刘小明", added.get("familyName").getAsString());
        assertEquals("330102200001010000", added.get("cardNo").getAsString());
        assertEquals("13700000009", added.get("mobile").getAsString());
        assertEquals(1, added.get("relation").getAsInt());
        assertEquals(2, added.get("customerId").getAsInt());

        // Taps the edit button inside the second family row; idling lets the edit screen start
        // before next() looks for it.
        row(family, 1).findViewById(R.id.layout_modify_family).performClick();
        idleFor(10);
        CustomerFamilyActivity edit = next(CustomerFamilyActivity.class);
        // The edit form opens prefilled with that member's data.
        assertEquals("王芳", text(edit, R.id.et_name));
        type(edit, R.id.et_id_num, "330102199001010000");
        type(edit, R.id.et_mobile, "13700000008");
        save(edit);
        waitForToast("家属信息编辑成功");
        // The edit updates row 1 in place, keeping the name while changing the ID and mobile.
        JsonObject edited = server.table("families").get(1);
        assertEquals("王芳", edited.get("familyName").getAsString());
        assertEquals("330102199001010000", edited.get("cardNo").getAsString());
        assertEquals("13700000008", edited.get("mobile").getAsString());

        // The customer detail is still alive under the info screen, so its deceased-info box can
        // be tapped directly.
        click(detail, R.id.box_depart_info);
        DepartInfoActivity depart = next(DepartInfoActivity.class);
        RecyclerView owners = depart.findViewById(R.id.recyclerView);
        waitFor(() -> texts(owners).contains("刘老先生"));
        assertTrue(texts(owners).contains("刘老太太"));
        assertTrue(texts(owners).contains("火化证"));
    }

    @Test
    public void addCustomerOpensItsDetail() {
        openPlusEntry(SALES, SALES_PWD, "新建客户");
        AddCustomerActivity add = next(AddCustomerActivity.class);
        // The salesman field is preset to the signed-in salesperson.
        assertEquals("李小红", ((SelectView) add.findViewById(R.id.sv_relative_salesman)).getValue());
        click(add, R.id.btn_submit);
        waitForToast("客户姓名不能为空");
        type(add, R.id.et_customer_name, "钱多多");
        // A seven-digit mobile fails the form's own check, before the server's duplicate check on
        // the next round.
        type(add, R.id.et_customer_mobile, "1390000");
        click(add, R.id.btn_submit);
        waitForToast("请输入正确的手机号码");
        // a mobile another customer has: the server refuses it
        type(add, R.id.et_customer_mobile, "13900000001");
        click(add, R.id.btn_submit);
        waitForToast("该手机号的客户已存在");
        type(add, R.id.et_customer_mobile, "13900000099");
        type(add, R.id.et_customer_intention, "双人墓");
        type(add, R.id.et_budget, "5万");
        pickFromPopup(add, R.id.sv_customer_source, "网络推广");
        click(add, R.id.btn_submit);
        waitForToast("新增客户成功");
        CustomerDetailActivity detail = next(CustomerDetailActivity.class);
        waitFor(() -> "钱多多".equals(text(detail, R.id.tv_customer_name)));
        assertEquals("13900000099", text(detail, R.id.tv_mobile));
        assertEquals("李小红", text(detail, R.id.tv_salesman));
        // The seed has six customers, so the new one is row 6. The source picked in the popup is
        // sent as 3, salerId 2 is the signed-in salesperson, and the new customer starts in state
        // 1.
        JsonObject added = server.table("customers").get(6);
        assertEquals(3, added.get("source").getAsInt());
        assertEquals(2, added.get("salerId").getAsInt());
        assertEquals(1, added.get("state").getAsInt());
    }

    @Test
    public void poolTabsFilterAndClaim() {
        openWorkEntry(SALES, SALES_PWD, "客户管理");
        CustomerActivity customers = next(CustomerActivity.class);
        click(customers, R.id.img_customer_pool);
        CustomerPoolActivity pool = next(CustomerPoolActivity.class);
        // Page 0 and page 2 cover different periods: one pool customer falls within the first, the
        // other only within the wider second.
        RecyclerView week = page(pool, 0);
        waitFor(() -> texts(week).contains("孙志强"));
        assertFalse(texts(week).contains("周丽"));
        RecyclerView quarter = page(pool, 2);
        waitFor(() -> texts(quarter).contains("周丽") && texts(quarter).contains("孙志强"));

        click(pool, R.id.box_filter);
        // The filter chooses an entry mode; picking the release mode hides the customer who
        // entered the pool another way.
        clickRow(pool.findViewById(R.id.rv_picker), "销售释放");
        waitFor(() -> texts(quarter).contains("周丽") && !texts(quarter).contains("孙志强"));

        clickRow(quarter, "周丽");
        CustomerPoolDetailActivity detail = next(CustomerPoolDetailActivity.class);
        assertEquals("销售释放", text(detail, R.id.tv_entryMode));
        assertEquals("13900000004", text(detail, R.id.tv_mobile));
        // The apply button is found by its text anywhere in the window, not by id.
        clickText(detail.getWindow().getDecorView(), "申请");
        waitForToast("认领成功");
        assertTrue(detail.isFinishing());
        // Claiming gives row 3 back to the signed-in salesperson (salerId 2) in state 1.
        JsonObject claimed = server.table("customers").get(3);
        assertEquals(1, claimed.get("state").getAsInt());
        assertEquals(2, claimed.get("salerId").getAsInt());

        // the list no longer offers the claimed customer; a second claim is refused
        click(pool, R.id.box_filter);
        // Resetting the filter to all proves that the claimed customer left the pool list, not
        // just the filtered view.
        clickRow(pool.findViewById(R.id.rv_picker), "全部");
        waitFor(() -> texts(quarter).contains("孙志强") && !texts(quarter).contains("周丽"));
        // Reopens the same detail with its saved intent, so a second claim reaches the server and
        // is refused.
        CustomerPoolDetailActivity again = open(CustomerPoolDetailActivity.class, detail.getIntent());
        clickText(again.getWindow().getDecorView(), "申请");
        waitForToast("该客户已被认领");
    }

    @Test
    public void potentialListLoadsTheNextPageAtTheEnd() {
        // Twelve extra potential customers plus the seeded one make 13, more than a page of ten.
        for (int i = 0; i < 12; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("customerId", 100 + i);
            c.addProperty("customerName", "意向客户" + i);
            // Each added row gets its own mobile, 1000 to 1011 in the last four digits.
            c.addProperty("mobile", "1380000" + (1000 + i));
            c.addProperty("salerId", 2);
            c.addProperty("state", 1);
            server.table("customers").add(c);
        }
        openWorkEntry(SALES, SALES_PWD, "客户管理");
        CustomerActivity customers = next(CustomerActivity.class);
        RecyclerView potential = page(customers, 2);
        // ten a page: the end of the first page asks for the second, which ends the list
        waitFor(() -> texts(potential).contains("陈国平") && texts(potential).contains("意向客户0"));
        // Gives the end-of-list load of the second page time to finish.
        idleFor(500);
        // Ten rows from the first page plus three from the second give 13.
        assertEquals(13, ((CusTypeAdapter) potential.getAdapter()).getData().size());
        // Counts how often the last customer's name followed by the row separator appears in the
        // joined texts. Exactly one match shows the second page was appended once and not twice.
        assertEquals(1, texts(potential).split("意向客户11\\|", -1).length - 1);
    }
}
