package com.U.f.t.editor;

/** The properties of WMI's Win32_ComputerSystem that tell the machine's maker and model. */
enum WmiHardwareFields {
    Manufacturer,
    Model
}
