// Stand-in for the MSA OAID SDK (not served): device ids are not supported.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
}
