/*
 * Adapts LogSink calls to AdLogger, joining tag and message with no separator and sending each
 * level to the matching AdLogger method.
 */
package com.quarevel;

public final class RoutedLogger implements LogSink {
   @Override
   public void d(String tag, String msg) {
      AdLogger.INSTANCE.debug(tag + msg);
   }

   @Override
   public void i(String tag, String msg) {
      AdLogger.INSTANCE.info(tag + msg);
   }

   @Override
   public void w(String tag, String msg) {
      AdLogger.INSTANCE.warn(tag + msg);
   }

   @Override
   public void e(String tag, String msg) {
      AdLogger.INSTANCE.error(tag + msg);
   }
}
