// Stand-in for GameAnalytics's GAResourceFlowType: whether a resource event gains or spends.
package com.gameanalytics.sdk;

public enum GAResourceFlowType { Source, Sink }
