/*
 * Declares the RECEIVE_ADM_MESSAGE permission name as a string constant inside a nested permission
 * class.
 */
package com.melrevik.funstory;

public final class Manifest {
   public static final class permission {
      /** permission com.melrevik.funstory.permission.RECEIVE_ADM_MESSAGE
 */
      public static final String RECEIVE_ADM_MESSAGE = "com.melrevik.funstory.permission.RECEIVE_ADM_MESSAGE";
   }
}
