/* Stand-in for DiscreteScrollView's DiscreteScrollItemTransformer
 * (com.yarolegovich.discretescrollview.transform): changes an item by how far it is from the middle
 * (0 in the middle, -1 and 1 one item to either side). */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
