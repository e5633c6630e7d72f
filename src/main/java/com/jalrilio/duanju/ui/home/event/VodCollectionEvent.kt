/*
 * Carries a collection bean and its list position between components.
 */
package com.jalrilio.duanju.ui.home.event

import com.jalrilio.duanju.ui.home.bean.VodCollectionBean

class VodCollectionEvent (var bean : VodCollectionBean,var position : Int) {
}
