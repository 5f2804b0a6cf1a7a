/*
 * Builds the main-thread dispatcher from the main Looper and throws IllegalStateException when
 * there is none. A load priority of Integer.MAX_VALUE / 2, which is 1073741823, ranks this factory
 * against others, and the hint text points tests toward replacing the main dispatcher.
 */
package com.quarevel;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class AndroidDispatcherFactory implements DispatcherFactory {
  @Override
  public MainDispatcher createDispatcher(List<? extends DispatcherFactory> allFactories)
      throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
    final Looper MainLooper = Looper.getMainLooper();
    if (MainLooper == null) {
	throw new IllegalStateException("The main looper is not available");
    }
   return new HandlerDispatcher(HandlerUtils.asHandler(MainLooper, true), null, 2, null);
  }

  @Override
  public int getLoadPriority() {
    return Integer.MAX_VALUE / 2;
  }

  @Override
  public String getHintMessage() {
    return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
  }
}
