// Stand-in for GameAnalytics's GAErrorSeverity: an error event's severity.
package com.gameanalytics.sdk;

public enum GAErrorSeverity { Critical, Error }
