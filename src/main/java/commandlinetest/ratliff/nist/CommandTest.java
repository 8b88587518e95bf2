/*
 * Writes an endless stream of synthetic comma-separated records to standard output from main,
 * using one shared Random; each field's value range depends on its position, and a random pause
 * comes before each print.
 */
package commandlinetest.ratliff.nist;

import java.util.Random;

public class CommandTest {
    public static void main(String args[]) throws InterruptedException {
        Random rgen = new Random();

        // Prints a line of 172 random comma-separated values at random intervals forever
        while (true) {
            // Reset on every pass so each record is built from empty rather than appended to the
            // previous one.
            String inputLine = "";
            for ( int i=0; i<172; i++ ) {
                // These positions take 0 to 2; the later branches give 0 to 3, 0 to 5 and 0 to 4,
                // and any other position 0 or 1.
                if (i == 0 || i == 3 || i == 4 || i == 5 || i == 6 || i == 14 || i == 71 || i == 143) {
                    int num = rgen.nextInt(3);
                    inputLine += String.valueOf(num) + ",";
                }
                else if ( i == 1 || i == 18 || i == 39 || i == 43 ) {
                    int num = rgen.nextInt(4);
                    inputLine += String.valueOf(num) + ",";
                }
                else if ( i == 116 ) {
                    int num = rgen.nextInt(6);
                    inputLine += String.valueOf(num) + ",";
                }
                else if ( i == 66 ) {
                    int num = rgen.nextInt(5);
                    inputLine += String.valueOf(num) + ",";
                }
                else if ( i == 171 ) {
                    // The final field gets no trailing comma, so a record ends like ",1,0".
                    int num = rgen.nextInt(2);
                    inputLine += String.valueOf(num);
                }    
                else {
                    int num = rgen.nextInt(2);
                    inputLine += String.valueOf(num) + ",";
                }
            }
            // The pause is 0 to 4999 milliseconds, so a record can print almost immediately.
            Thread.sleep(rgen.nextInt(5000));
            System.out.println(inputLine);
        }
    }
}
