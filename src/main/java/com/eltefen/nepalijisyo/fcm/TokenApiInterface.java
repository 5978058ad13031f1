/*
 * Holds one nested callback contract for a view showing a fetched Token or an error.
 */
package com.eltefen.nepalijisyo.fcm;

import com.eltefen.nepalijisyo.pojo.Token;

public class TokenApiInterface {

    interface SearchView {
        void onError(String msg);

        void setSearchedResult(Token details);

        void showProgress();

        void hideProgress();
    }

}
