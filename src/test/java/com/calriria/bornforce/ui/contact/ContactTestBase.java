package com.calriria.bornforce.ui.contact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.calriria.bornforce.AppTestBase;

import java.util.ArrayList;
import java.util.List;

/** What a user does on the directory, picker and search screens: tap a tab, search, tap a row. */
abstract class ContactTestBase extends AppTestBase {

    /** Types the keyword and presses the keyboard's action key (the one the field asks for). */
    static void search(EditText box, String keyword) {
        box.setText(keyword);
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    /** The texts of each row the list shows, joined per row. */
    static List<String> rows(RecyclerView rv) {
        layout(rv);
        List<String> rows = new ArrayList<>();
        for (int k = 0; k < rv.getChildCount(); k++) {
            StringBuilder row = new StringBuilder();
            texts(rv.getChildAt(k), row);
            rows.add(row.toString().trim());
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                texts(((ViewGroup) view).getChildAt(k), out);
            }
        }
    }

    static boolean shows(RecyclerView rv, String text) {
        for (String row : rows(rv)) {
            if (row.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
