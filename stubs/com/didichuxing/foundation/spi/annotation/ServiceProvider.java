// Stand-in for the foundation library's SPI annotation that marks a service interface.
package com.didichuxing.foundation.spi.annotation;

public @interface ServiceProvider {
}
