/*
 * Groups stateless methods of five kinds: static methods that print a fixed greeting, and instance
 * methods that compare successive readings of the system clock, return the current time as a Date,
 * wrap a checked exception in an unchecked one, or run an empty counted loop. The class has no
 * fields, so no method shares state with another and they can be called in any order or from
 * several threads at once. Within each kind the bodies are identical and differ only in the method
 * name's suffix, so a change to one behaviour has to be repeated in every copy of it.
 */
package com.beltetor;

import java.util.Date;

public class TimingProbe {
    
    /**
     * Writes the word Hello followed by the platform line separator to System.out; the output does
     * not depend on the argument, so a null or empty array prints the same line.
     */
    public static void printHelloOne(String[] args){
        System.out.println("Hello");
        
    }
    
    /**
     * Same body as printHelloOne, so it prints one Hello line whatever array is passed.
     */
    public static void printHelloTwo(String[] args){
        System.out.println("Hello");
        
    }
    
    public static void printHelloThree(String[] args){
        System.out.println("Hello");
        
    }
    
    public static void printHelloFour(String[] args){
        System.out.println("Hello");
        
    }
    
    public static void printHelloFive(String[] args){
        System.out.println("Hello");
        
    }
    
    public static void printHelloSix(String[] args){
        System.out.println("Hello");
        
    }
    
    public static void printHelloSeven(String[] args){
        System.out.println("Hello");
        
    }
    
    public static void printHelloEight(String[] args){
        System.out.println("Hello");
        
    }
    
    public static void printHelloNine(String[] args){
        System.out.println("Hello");
        
    }
    
    public static void printHelloTen(String[] args){
        System.out.println("Hello");
        
    }
    
    /**
     * Last of the static printers; like the others it writes exactly one Hello line per call.
     */
    public static void printHelloEleven(String[] args){
        System.out.println("Hello");
        
    }
    
    
    /**
     * Takes one clock reading, then reads the clock again inside each condition, so the first test
     * compares a fresh sample against t1 and, if that test fails, the else-if takes yet another
     * sample; the printed message can therefore rest on two different later readings.
     */
    void checkClockOne(){
        
        
        
        // System.currentTimeMillis is wall-clock time in milliseconds, so it can move backwards
        // when the system clock is adjusted, and that is the only way the first branch can be
        // taken.
        long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() ==  t1) {
            
            // With millisecond resolution a repeat reading often lands in the same millisecond: if
            // t1 is 1000 and the next two reads are also 1000, this line prints, while a second
            // read of 1001 falls through to the else branch.
            System.out.println("Time stood still!");
            
        } else {
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    
    /**
     * Never returns normally: it throws a checked Exception with the message Failed, catches it at
     * once, and so every call ends in a RuntimeException.
     */
    void rethrowFailureOne(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            // Wrapping in RuntimeException lets the method omit a throws clause; the original
            // exception stays reachable through getCause, and the wrapper's message becomes the
            // cause's toString, the class name followed by Failed.
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    /**
     * Returns a new Date holding the moment of the call to millisecond precision; each call builds
     * a separate mutable object, so a caller can change its copy without affecting any other.
     */
    Date currentDateOne(){
        
        return new Date();
        
    }
    
    void rethrowFailureTwo(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    /**
     * Same as currentDateOne; two calls in the same millisecond return equal but distinct Date
     * objects.
     */
    Date currentDateTwo(){
        
        return new Date();
        
    }
    
    Date currentDateThree(){
        
        return new Date();
        
    }
    
    /**
     * Same three-way comparison as checkClockOne, with the clock read again in each condition.
     */
    void checkClockTwo(){
        
        
        
        long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() ==  t1) {
            
            System.out.println("Time stood still!");
            
        } else {
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    Date currentDateFour(){
        
        return new Date();
        
    }
    
    void rethrowFailureThree(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    void checkClockThree(){
        
        
        
        long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() ==  t1) {
            
            System.out.println("Time stood still!");
            
        } else {
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockFour(){
        
        
        
        long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() ==  t1) {
            
            System.out.println("Time stood still!");
            
        } else {
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void rethrowFailureFour(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    /**
     * Identical to the other currentDate methods, returning a fresh Date for the moment of the
     * call.
     */
    Date currentDateFive(){
        
        return new Date();
        
    }
    
    void rethrowFailureFive(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    Date currentDateSix(){
        
        return new Date();
        
    }
    
    void rethrowFailureSix(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    /**
     * Like the other checkClock methods, prints exactly one of the three messages per call, chosen
     * by readings taken milliseconds apart.
     */
    void checkClockFive(){
        
        
        
        long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() ==  t1) {
            
            System.out.println("Time stood still!");
            
        } else {
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void rethrowFailureSeven(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    void rethrowFailureEight(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    void rethrowFailureNine(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    Date currentDateSeven(){
        
        return new Date();
        
    }
    
    void checkClockSix(){
        
        
        
        long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() ==  t1) {
            
            System.out.println("Time stood still!");
            
        } else {
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void checkClockSeven(){
        
        
        
        long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() ==  t1) {
            
            System.out.println("Time stood still!");
            
        } else {
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    /**
     * Always ends by throwing RuntimeException whose cause is the Exception carrying the message
     * Failed, so callers see it as unchecked.
     */
    void rethrowFailureTen(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    void checkClockEight(){
        
        
        
        long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() ==  t1) {
            
            System.out.println("Time stood still!");
            
        } else {
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    Date currentDateEight(){
        
        return new Date();
        
    }
    
    void rethrowFailureEleven(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    void rethrowFailureTwelve(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    void rethrowFailureThirteen(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    /**
     * Repeats the clock check of checkClockOne; results can differ between calls depending on
     * whether a millisecond boundary passes between reads.
     */
    void checkClockNine(){
        
        
        
        long t1 = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < t1) {
            
            System.out.println("Time travelling, woo hoo!");
            
        } else if (System.currentTimeMillis() ==  t1) {
            
            System.out.println("Time stood still!");
            
        } else {
            
            System.out.println("Ok, time still moving forward");
            
        }
        
    }
    
    void rethrowFailureFourteen(){
        
        try
        {
            
            throw new Exception("Failed");
            
        } catch(Exception ex){
            
            
            throw new RuntimeException(ex);
            
        }
                
        
      
        
    }
    
    /**
     * Builds and returns a new Date on each call, like the other currentDate variants.
     */
    Date currentDateNine(){
        
        return new Date();
        
    }
    
    /**
     * Counts i from 0 through 9 and exits after ten iterations; the body is empty, so the only
     * effect is the time spent, and the JIT compiler may remove the loop altogether.
     */
    void spinLoopOne(){
        
        for(int i=0; i<10; i++) {
            
            
        }
        
    }
    
    void spinLoopTwo(){
        
        for(int i=0; i<10; i++) {
            
            
        }
        
    }
    
    void spinLoopThree(){
        
        for(int i=0; i<10; i++) {
            
            
        }
        
    }
    
    void spinLoopFour(){
        
        for(int i=0; i<10; i++) {
            
            
        }
        
    }
    
    void spinLoopFive(){
        
        for(int i=0; i<10; i++) {
            
            
        }
        
    }
    
    void spinLoopSix(){
        
        for(int i=0; i<10; i++) {
            
            
        }
        
    }
    
    void spinLoopSeven(){
        
        for(int i=0; i<10; i++) {
            
            
        }
        
    }
    
    void spinLoopEight(){
        
        for(int i=0; i<10; i++) {
            
            
        }
        
    }
    
    void spinLoopNine(){
        
        for(int i=0; i<10; i++) {
            
            
        }
        
    }
    
    void spinLoopTen(){
        
        // Same ten-step empty loop as spinLoopOne; i is local to the loop and never leaves it.
        for(int i=0; i<10; i++) {
            
            
        }
        
    }
    
    
}
