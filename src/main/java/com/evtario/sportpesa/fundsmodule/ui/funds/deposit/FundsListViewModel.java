/*
 * Loads the available funding methods and shapes them into recycler rows. fetchFunds starts the
 * request, and its start, error and result handlers each receive this view model. populateItems
 * builds rows headed by a balance row and a deposit or withdrawal header, then publishes them
 * through the inherited LiveData.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit;

import fundslist.FundsListAction;
import fundslist.FundsListCallback;

import androidx.lifecycle.LifecycleOwner;

import rx.Subscription;
import util.ViewUtils;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.funds.BalanceDivider;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import service.FundsService;


import java.util.ArrayList;
import java.util.List;

import collection.CollectionUtils;

import fundsres.ResStrings;

import repository.FundsRepository;

import device.DeviceInfo;

import di.AppComponent;

import config.AppConfig;

public class FundsListViewModel extends BaseRecyclerViewModel {

    public FundsRepository fundsRepository;
    public FundsService fundsService;
    /**
     * Row list, replaced by a new list on every populateItems call.
     */
    public ArrayList items;


    public FundsListViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = ViewUtils.appComponent;
        fundsRepository = (FundsRepository) component.fundsRepositoryProvider.get();
        fundsService = (FundsService) component.fundsServiceProvider.get();
    }

    public final void fetchFunds(List previousFunds, boolean isOnResume) {
        Subscription request = fundsService.getFunds(ApiVersionDetector.getApiVersion(),
                AppConfig.getInstance().productId, AppConfig.getInstance().countryId)
                .onStart(new FundsListAction(this, true, 0))
                .onError(new FundsListAction(this, true, 1))
                .subscribe(new FundsListCallback(this, previousFunds, isOnResume));
        // Tracked in the inherited disposables collection alongside the view model's other
        // subscriptions.
        disposables.add(request);
    }

    public final void populateItems(List items, String balance, boolean isOnResume) {
        this.items = new ArrayList();
        // Example: three funds give five rows: the balance row, the header, then the three funds.
        // The parameter shadows the field, hence this.items.
        if (CollectionUtils.isNotEmpty(items)) {
            this.items.add(new BalanceDivider(balance));
            if (isOnResume) {
                // The withdrawal header's flag follows DeviceInfo.isEnabled(); the deposit header
                // always gets false.
                this.items.add(new CommonDivider(ResStrings.withdrawal_text, DeviceInfo.isEnabled()));
            } else {
                this.items.add(new CommonDivider(ResStrings.deposit_text, false));
            }
            this.items.addAll(items);
            // On resume the rows are only stored in the field and are not pushed to observers.
            if (!isOnResume) {
                itemsLiveData.setValue( this.items);
            }
        } else {
            // With no funds the field stays an empty list, and only the progress flag is set to
            // true.
            progressLiveData.setValue(true);
        }
    }
}
