/*
 * Shows BlankFragment's grid, read from the database node wepaper2.
 */
package com.tortevio.anmiwal;

public class BlankFragment2 extends BlankFragment {
    @Override
    String child() {
        return "wepaper2";
    }
}
