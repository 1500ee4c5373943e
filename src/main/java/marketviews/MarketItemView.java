package marketviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.ui.home.market.SelectMarketBottomDialog;
import com.evtario.sportpesa.za.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A row of the market picker (inc_sw_market_item): the market's name; the over/under row also
 * lists its lines. A tap picks the market (or the line) and closes the picker, which hands it to
 * the match list. With the player's custom markets (the picker's flag, football) the pick becomes
 * the custom market of its column and the set is saved.
 */
public final class MarketItemView {
    public final SelectMarketBottomDialog dialog;
    public final View view;
    public final TextView tvName;
    public final LinearLayout llLines;

    public MarketItemView(SelectMarketBottomDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
        tvName = view.findViewById(R.id.tv_market_name);
        llLines = view.findViewById(R.id.ll_spec_values);
    }

    public void bind(Market market, boolean grouped, String title, List<Market> lines, boolean customMarkets) {
        tvName.setText(title);
        view.setOnClickListener(v -> pick(market, grouped, customMarkets));
        llLines.removeAllViews();
        llLines.setVisibility(grouped && lines != null ? View.VISIBLE : View.GONE);
        if (!grouped || lines == null) return;
        for (Market line : lines) {
            TextView tvLine = (TextView) View.inflate(view.getContext(), R.layout.adapter_live_selection, null);
            tvLine.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            tvLine.setText(BigDecimal.valueOf(line.getSpecValue()).stripTrailingZeros().toPlainString());
            tvLine.setOnClickListener(v -> pick(line, true, customMarkets));
            llLines.addView(tvLine);
        }
    }

    private void pick(Market market, boolean grouped, boolean customMarkets) {
        dialog.selectedMarket = market;
        dialog.flag = grouped;
        if (dialog.anyFlag && customMarkets) {
            dialog.columnMap.put(market.getColumn(), market);
            Map<Integer, Market> byColumn = new HashMap<>();
            for (Map.Entry<String, Market> e : dialog.columnMap.entrySet()) {
                byColumn.put(Integer.valueOf(e.getKey()), e.getValue());
            }
            dialog.viewModel.setCustomMarkets(byColumn);
        }
        dialog.dismiss();
    }
}
