package com.taltatia.zenrorix.shelf

/**
 * No brochure came back where at least one was expected.
 */
class NoBrochuresFoundException : Exception()
