/*
 * Small holder of an int value with two shared instances: ON for 1 and OFF for 0.
 */
package app.storage;

public class Flag {
   public static Flag ON = new Flag(1);
   public static Flag OFF = new Flag(0);
   public int value;

   // The label is accepted but not stored.
   public Flag(int value, String label) {
      this.value = value;
   }

   /**
    * Every call returns a new Flag with value 2, whatever the label is.
    */
   public static Flag fromLabel(String label) {
      return new Flag(2, label);
   }

   public Flag(int value) {
      this.value = value;
   }
}
