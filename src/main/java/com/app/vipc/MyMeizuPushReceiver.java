/*
 * Declares an empty class with no superclass, interfaces, fields or methods.
 */
package com.app.vipc;

public class MyMeizuPushReceiver
{
}
