/*
 * Shows the payment instructions for one method as a title and a description. newInstance packs
 * the options into the fragment arguments, onCreate reads them back under the same keys, and
 * onViewCreated fills the toolbar and the two text views. The texts come as string resource ids
 * from FundsProvider.getInfoText for the keyword, each formatted with the primary number.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import factories.ViewModelFactory;

import java.util.List;

import androidx.lifecycle.ViewModelProvider;

/**
 * How to pay with a method: its title and instructions (FundsProvider.getInfoText), for example
 * the pay-bill steps of a mobile-money deposit after it was asked for.
 */
public class DepositInfoFragment extends CommonBaseFragmentMVVM<DepositInfoViewModel> {

    public String title;
    public String keyword;
    public boolean afterRequest;
    public boolean isWithdraw;
    public boolean embedded;
    public String primaryNumber;
    public String alternateNumber;

    /**
     * Each option goes under a fixed key that onCreate reads back; isWithdraw is stored as "type"
     * and embedded as "show", so renaming a key on one side only leaves that field at its default.
     */
    public static DepositInfoFragment newInstance(String title, String keyword, boolean afterRequest,
                                                  boolean isWithdraw, boolean embedded,
                                                  String primaryNumber, String alternateNumber) {
        DepositInfoFragment fragment = new DepositInfoFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("keyword", keyword);
        args.putBoolean("after", afterRequest);
        args.putBoolean("type", isWithdraw);
        args.putBoolean("show", embedded);
        args.putString("primary", primaryNumber);
        args.putString("alternate", alternateNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider keeps one DepositInfoViewModel per fragment and hands back the same
        // instance when the fragment is recreated.
        return new ViewModelProvider(this, new ViewModelFactory(this, 0)).get(DepositInfoViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deposit_info;
    }

    @Override
    public boolean[] getLiveChatFlags() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments every field keeps its Java default: null strings and false flags.
        if (args != null) {
            title = args.getString("title");
            keyword = args.getString("keyword");
            afterRequest = args.getBoolean("after");
            isWithdraw = args.getBoolean("type");
            embedded = args.getBoolean("show");
            primaryNumber = args.getString("primary");
            alternateNumber = args.getString("alternate");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // When embedded in another screen the toolbar is hidden, though its title is still set.
        toolbar.setVisibility(embedded ? View.GONE : View.VISIBLE);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        // A zero in either slot means the method has no text there.
        List<Integer> texts = FundsProvider.getInfoText(keyword, "");
        TextView tvTitle = view.findViewById(R.id.tv_deposit_title);
        TextView tvDesc = view.findViewById(R.id.tv_deposit_desc);
        // A null or empty primary number becomes "" so the formatted text shows nothing there
        // instead of "null".
        String number = primaryNumber != null && !primaryNumber.isEmpty() ? primaryNumber : "";
        // Example: ids [A, B] give A and B, each formatted with the number; an empty list or a 0
        // at index 0 falls back to the title argument, and a one-id list leaves the description
        // empty.
        tvTitle.setText(texts.size() > 0 && texts.get(0) != 0 ? getString(texts.get(0), number) : title);
        tvDesc.setText(texts.size() > 1 && texts.get(1) != 0 ? getString(texts.get(1), number) : "");
    }
}
