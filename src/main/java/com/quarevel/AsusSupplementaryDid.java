/*
 * Passes one fixed, fully qualified class name to the ClassNameProvider constructor.
 */
package com.quarevel;

public final class AsusSupplementaryDid extends ClassNameProvider<Object> {
   public AsusSupplementaryDid() {
      super("com.asus.msa.SupplementaryDID");
   }
}
