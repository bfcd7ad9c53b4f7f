// Stand-in for the JieLi FatFs library (com.jieli.jl_fatfs): a file on the watch.
package com.jieli.jl_fatfs.model;

public class FatFile {
}
