/*
 * Holds the loaded tiles in file order; the list starts empty and can be added to.
 */
package io.github.fensalio.Ninja.Ad;

import java.util.ArrayList;
import java.util.List;

public class AdDataSet {
    public List<AdData> items = new ArrayList<AdData>();
}
