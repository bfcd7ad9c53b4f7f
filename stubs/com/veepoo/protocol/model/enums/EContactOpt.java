// Stand-in for the Veepoo SDK (com.veepoo.protocol): contact operations.
package com.veepoo.protocol.model.enums;

public enum EContactOpt {
    READ, ADD, DELETE
}
