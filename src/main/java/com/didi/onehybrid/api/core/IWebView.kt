/*
 * An empty marker interface, so implementers supply no members.
 */
package com.didi.onehybrid.api.core

interface IWebView
