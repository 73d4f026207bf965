/*
 * Shows BlankFragment's grid, read from the database node wepaper3.
 */
package com.tortevio.anmiwal;

public class BlankFragment3 extends BlankFragment {
    @Override
    String child() {
        return "wepaper3";
    }
}
