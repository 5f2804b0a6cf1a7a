/*
 * Captures the service locator's repository once, when each instance is built.
 */
package com.quarevel;

import androidx.annotation.NonNull;

public class DependencyHolder implements AdapterFactory {

    @NonNull
    private final Repository repository = ServiceLocator.getInstance().getRepository();

}
