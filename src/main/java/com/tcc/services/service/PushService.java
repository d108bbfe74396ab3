/*
 * Subclasses the push SDK's JCommonService with nothing added, giving the app its own service
 * class.
 */
package com.tcc.services.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
