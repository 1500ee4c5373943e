package vd;

import com.evtario.sportpesa.fundsmodule.R;

/**
 * The drawable resources of the funds screens under the names the code gives them.
 */
public final class ResourceDrawables {

    private ResourceDrawables() {
    }

}
