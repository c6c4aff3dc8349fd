/*
 * The game's age rating (the minimum age it is suited for, e.g. 8, 12 or 16): the local config
 * value "UnderAgeLimitLevel", 0 when the game has none.
 */
package com.common.common.eligibleage;

import com.common.common.AppConfig;

public class EligibleAgeHelper {
    public static int getUnderAgeLimitLevel() {
        return AppConfig.getInt("UnderAgeLimitLevel", 0);
    }
}
