// Stand-in for GameAnalytics's GAProgressionStatus: a progression event's status.
package com.gameanalytics.sdk;

public enum GAProgressionStatus { Start, Fail, Complete }
