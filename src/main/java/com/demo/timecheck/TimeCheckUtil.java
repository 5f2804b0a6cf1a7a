/*
 * Collects small standalone methods that share no state and never call one another. Some always
 * throw a RuntimeException wrapping a checked exception. Some read the system clock two or three
 * times and print which way it moved. Others run empty ten-step loops, return a new Date for the
 * current moment, or, as static methods, print Hello. Methods in each group differ only by suffix
 * and have identical bodies, so changing one leaves its twins unchanged.
 */
package com.demo.timecheck;

import java.util.Date;

public class TimeCheckUtil {

 /**
  * Always ends with a RuntimeException: the checked Exception thrown inside the try is caught at
  * once and rethrown wrapped, so callers need no throws clause and can reach the message "Failed"
  * through getCause().
  */
 void throwWrappedFailureJikc() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   // Passing e as the cause keeps its stack trace, so a printed trace shows both the wrapper and
   // the original exception with its message.
   throw new RuntimeException(e);
  }
 }

 void throwWrappedFailureGyvn() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 void throwWrappedFailurePlce() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 void throwWrappedFailurePzyw() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 /**
  * Prints one of three lines comparing a later clock reading with before; each branch test reads
  * the clock anew, so the equality test sees a different reading than the less-than test.
  */
 void checkClockOrderFclx() {
  long before = System.currentTimeMillis();
  // currentTimeMillis follows wall-clock time, so a clock adjustment between the two reads can
  // make this true.
  if (System.currentTimeMillis() < before) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == before) {
   // Reached only when both rereads land in the same millisecond as before, that is, when no
   // millisecond boundary passes between the reads.
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 void checkClockOrderOhzw() {
  long before = System.currentTimeMillis();
  if (System.currentTimeMillis() < before) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == before) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 void checkClockOrderAdbj() {
  long before = System.currentTimeMillis();
  if (System.currentTimeMillis() < before) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == before) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 /**
  * Counts i from 0 to 9 with an empty body; nothing outside the loop is read or written, so it has
  * no result beyond the time spent.
  */
 void spinLoopNwye() {
  // The bound 10 is fixed; no parameter or field changes how many iterations run.
  for (int i = 0; i < 10; i++) {
      /* Busy loop */
  }
 }

 void throwWrappedFailureLlml() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 void spinLoopXywp() {
  for (int i = 0; i < 10; i++) {
      /* Busy loop */
  }
 }

 void spinLoopTaqx() {
  for (int i = 0; i < 10; i++) {
      /* Busy loop */
  }
 }

 void spinLoopRxdp() {
  for (int i = 0; i < 10; i++) {
      /* Busy loop */
  }
 }

 void spinLoopXxen() {
  for (int i = 0; i < 10; i++) {
      /* Busy loop */
  }
 }

 void spinLoopFtud() {
  for (int i = 0; i < 10; i++) {
      /* Busy loop */
  }
 }

 void spinLoopDvwd() {
  for (int i = 0; i < 10; i++) {
      /* Busy loop */
  }
 }

 void spinLoopZfdi() {
  for (int i = 0; i < 10; i++) {
      /* Busy loop */
  }
 }

 void spinLoopDqgt() {
  for (int i = 0; i < 10; i++) {
      /* Busy loop */
  }
 }

 void spinLoopWviu() {
  for (int i = 0; i < 10; i++) {
      /* Busy loop */
  }
 }

 void spinLoopWpzg() {
  for (int i = 0; i < 10; i++) {
      /* Busy loop */
  }
 }

 void spinLoopBqtn() {
  for (int i = 0; i < 10; i++) {
      /* Busy loop */
  }
 }

 void spinLoopVffh() {
  for (int i = 0; i < 10; i++) {
      /* Busy loop */
  }
 }

 /**
  * Each call returns a fresh Date set to the current time in milliseconds, so two calls can differ
  * by the time that passes between them.
  */
 Date newDateNhow() {
  return new Date();
 }

 Date newDateHndsr() {
  return new Date();
 }

 Date newDateSzwo() {
  return new Date();
 }

 Date newDateWrws() {
  return new Date();
 }

 Date newDateVnby() {
  return new Date();
 }

 Date newDateUjuy() {
  return new Date();
 }

 Date newDateXvnu() {
  return new Date();
 }

 Date newDateXqvs() {
  return new Date();
 }

 void throwWrappedFailureSypd() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 void throwWrappedFailureZmkj() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 /**
  * Ignores args and prints Hello; despite the main-like signature, the JVM only starts a program
  * from a method named main, so this runs only when called directly.
  */
 public static void printHelloQiwq(String[] args) {
  System.out.println("Hello");
 }

 void checkClockOrderGxmf() {
  long before = System.currentTimeMillis();
  if (System.currentTimeMillis() < before) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == before) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 void checkClockOrderYlal() {
  long before = System.currentTimeMillis();
  if (System.currentTimeMillis() < before) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == before) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 void throwWrappedFailureOkxx() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 void checkClockOrderLqnj() {
  long before = System.currentTimeMillis();
  if (System.currentTimeMillis() < before) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == before) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public static void printHelloMdfg(String[] args) {
  System.out.println("Hello");
 }

 void checkClockOrderKyak() {
  long before = System.currentTimeMillis();
  if (System.currentTimeMillis() < before) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == before) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 void throwWrappedFailureFgkr() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 void throwWrappedFailureDrbo() {
  try {
   throw new Exception("Failed");
  } catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 void checkClockOrderCyxx() {
  long before = System.currentTimeMillis();
  if (System.currentTimeMillis() < before) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == before) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public static void printHelloAzux(String[] args) {
  System.out.println("Hello");
 }

 void checkClockOrderJikv() {
  long before = System.currentTimeMillis();
  if (System.currentTimeMillis() < before) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == before) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public static void printHelloXeny(String[] args) {
  System.out.println("Hello");
 }

 public static void printHelloOreu(String[] args) {
  System.out.println("Hello");
 }

 void checkClockOrderDfya() {
  long before = System.currentTimeMillis();
  if (System.currentTimeMillis() < before) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == before) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 void checkClockOrderXivx() {
  long before = System.currentTimeMillis();
  if (System.currentTimeMillis() < before) {
   System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == before) {
   System.out.println("Time stood still!");
  } else {
   System.out.println("Ok, time still moving forward");
  }
 }

 public static void printHelloQveo(String[] args) {
  System.out.println("Hello");
 }

 public static void printHelloHmmr(String[] args) {
  System.out.println("Hello");
 }

 public static void printHelloSsss(String[] args) {
  System.out.println("Hello");
 }

 public static void printHelloXqpr(String[] args) {
  System.out.println("Hello");
 }

 public static void printHelloCxhi(String[] args) {
  System.out.println("Hello");
 }

 public static void printHelloZvkr(String[] args) {
  System.out.println("Hello");
 }
}
