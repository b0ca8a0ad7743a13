package com.fenletor.goqueue.model

/**
 * The config's IVRS (phone call back) section; the app reads only hasIvrs beside it.
 */
class Ivrs
