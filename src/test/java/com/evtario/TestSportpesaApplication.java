package com.evtario;

import com.arellomobile.mvp.MvpFacade;
import com.arellomobile.mvp.PresenterStore;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;
import com.evtario.sportpesa.di.AppDaggerWrapper;
import com.evtario.sportpesa.moremodule.di.MoreDaggerWrapper;
import com.evtario.sportpesa.mvp.live.LivePresenter;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter;
import com.evtario.sportpesa.transactionsmodule.di.TransactionsDaggerWrapper;

import io.socket.client.Socket;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The Application Robolectric creates for each test (it looks for "Test" + the manifest's class
 * name): as on a phone, where each start is a new process, the DI graphs that the wrappers keep in
 * static fields start empty, so no test sees the graph of another test's Application. Nor does a new
 * process hold the presenters of the one before and the live feed's connections they opened: those
 * are closed and Moxy's presenter store starts empty.
 */
public class TestSportpesaApplication extends SportpesaApplication {

    @Override
    public void onCreate() {
        MoreDaggerWrapper.moreGraph = null;
        AuthDaggerWrapper.authGraph = null;
        TransactionsDaggerWrapper.transactionsGraph = null;
        FundsDaggerWrapper.transactionsGraph = null;
        AppDaggerWrapper.appGraph = null;
        closeEarlierPresenters();
        // The system creates the manifest's providers before the Application
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // The push SDK's and the location stand-in's process state
        app.push.notification.LifecycleRegistry.getInstance().listeners.clear();
        app.push.notification.ActivityTracker.getInstance().listeners.clear();
        app.push.GoogleApiConnector.instance = null;
        app.location.GeofenceManager.instance = null;
        app.location.GeofenceManager.geofences = null;
        app.location.LocationScheduler.instance = null;
        sdk.push.core.PushManager.instance = null;
        app.push.request.ListenerManager.sendingImpressions = false;
        app.push.notification.PushNotifier.pendingJobs = null;
        gmslocation.GeofencingClient.remove(gmslocation.GeofencingClient.registeredIds());
        super.onCreate();
    }

    private static void closeEarlierPresenters() {
        try {
            Field presenters = PresenterStore.class.getDeclaredField("mPresenters");
            presenters.setAccessible(true);
            for (Object presenter : ((Map<?, ?>) presenters.get(MvpFacade.getInstance().getPresenterStore())).values()) {
                Socket socket = presenter instanceof LivePresenter ? ((LivePresenter) presenter).socket
                        : presenter instanceof LiveMarketsPresenter ? ((LiveMarketsPresenter) presenter).socket : null;
                if (socket != null) socket.close();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        MvpFacade.getInstance().setPresenterStore(new PresenterStore());
    }
}
