/*
 * Three callbacks for the CurrenciesList screen, chosen by variant. Variant 0 loads a currency
 * list into the adapter. Variant 1 records the selected currency on both the screen and the
 * adapter. Any other variant switches the layout between online and offline states from a Boolean.
 * Each path reads lateinit views of the screen and throws UninitializedPropertyAccessException if
 * one is unset. Each path returns Unit.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.calls.ui.CurrencyAdapter;
import logging.WriteLog;

import com.globotel123.ui.R;
import com.melnerio.model.CurrencyClass;
import com.melnerio.ui.CurrenciesList;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrenciesListHandler extends Lambda implements Function1 {
    /**
     * 0 means a currency list, 1 means a selected currency, and any other value means a
     * connectivity flag.
     */
    public final int variant;
    public final CurrenciesList currenciesList;

    public CurrenciesListHandler(CurrenciesList list, int variant) {
        super(1);
        this.variant = variant;
        this.currenciesList = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CurrenciesList currenciesList = this.currenciesList;
        switch (variant) {
            case 0: {
                ArrayList arrayList = (ArrayList) obj;
                // A null list throws here. An empty list changes nothing: the adapter keeps its
                // previous items and the empty state is not touched.
                Intrinsics.checkNotNull(arrayList);
                if (!arrayList.isEmpty()) {
                    CurrencyAdapter currenciesAdapter = currenciesList.currenciesAdapter;
                    if (currenciesAdapter != null) {
                        // The adapter is handed the same list object, not a copy, then redrawn.
                        // After that the empty state is turned off.
                        currenciesAdapter.items = arrayList;
                        currenciesAdapter.notifyDataSetChanged();
                        currenciesList.setEmptyState(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currenciesAdapter");
                        throw null;
                    }
                }
                return unit;
            }
            case 1: {
                CurrencyClass currency = (CurrencyClass) obj;
                // A null currency is ignored.
                if (currency != null) {
                    // Setting the selection on both the screen and the adapter keeps them in
                    // agreement, so the redraw can highlight the chosen currency.
                    currenciesList.currency = currency;
                    CurrencyAdapter currenciesAdapter = currenciesList.currenciesAdapter;
                    if (currenciesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currenciesAdapter");
                        throw null;
                    }
                    currenciesAdapter.selectedCurrency = currency;
                    currenciesAdapter.notifyDataSetChanged();
                }
                return unit;
            }
            default:
                // obj must be a non-null Boolean; false is the offline case and true the online
                // case.
                if (!((Boolean) obj).booleanValue()) {
                    View saveBtn = currenciesList.saveBtn;
                    if (saveBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
                        throw null;
                    }
                    // 8 is View.GONE. Offline hides the save button, the list and the empty text,
                    // so only the info text remains visible.
                    saveBtn.setVisibility(8);
                    View currenciesLV = currenciesList.currenciesLV;
                    if (currenciesLV == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currenciesLV");
                        throw null;
                    }
                    currenciesLV.setVisibility(8);
                    View emptyTV = currenciesList.emptyTV;
                    if (emptyTV == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyTV");
                        throw null;
                    }
                    emptyTV.setVisibility(8);
                    TextView infoTV = currenciesList.currencyInfo;
                    if (infoTV == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("infoTV");
                        throw null;
                    }
                    infoTV.setText(currenciesList.getString(R.string.no_internet_msg));
                    // Gravity 1 is Gravity.CENTER_HORIZONTAL; the offline message is centered and
                    // red.
                    infoTV.setGravity(1);
                    infoTV.setTextColor(ContextCompat.getColor(currenciesList, R.color.red));
                    // settingsStore must be set, otherwise this throws before the log line is
                    // written.
                    if (currenciesList.settingsStore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("writeLog");
                        throw null;
                    }
                    // Records the offline state in the log, tagged with the CurrenciesList class.
                    WriteLog.log(currenciesList, CurrenciesList.class, "No Internet connection");
                } else {
                    View saveBtn = currenciesList.saveBtn;
                    if (saveBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
                        throw null;
                    }
                    // 0 is View.VISIBLE. Online shows the save button and the list, while the
                    // empty text stays hidden.
                    saveBtn.setVisibility(0);
                    View currenciesLV = currenciesList.currenciesLV;
                    if (currenciesLV == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currenciesLV");
                        throw null;
                    }
                    currenciesLV.setVisibility(0);
                    View emptyTV = currenciesList.emptyTV;
                    if (emptyTV == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyTV");
                        throw null;
                    }
                    emptyTV.setVisibility(8);
                    TextView infoTV = currenciesList.currencyInfo;
                    if (infoTV == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("infoTV");
                        throw null;
                    }
                    infoTV.setText(currenciesList.getString(R.string.currency_info));
                    // 8388611 is Gravity.START. The info text returns to start alignment and the
                    // primary light color after the centered red offline style.
                    infoTV.setGravity(8388611);
                    infoTV.setTextColor(ContextCompat.getColor(currenciesList, R.color.colorPrimaryLight));
                }
                return unit;
        }
    }
}
