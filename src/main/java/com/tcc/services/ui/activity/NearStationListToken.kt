/*
 * Gson type token that turns stored station-list JSON into `ArrayList<NearStationBean>`.
 */
package com.tcc.services.ui.activity

import com.google.gson.reflect.TypeToken
import com.tcc.services.entity.NearStationBean

class NearStationListToken : TypeToken<ArrayList<NearStationBean>>()
