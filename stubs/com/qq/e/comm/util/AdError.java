/* Stand-in for the ad SDK's error, which is not in this project. */
package com.qq.e.comm.util;

public class AdError {
}
