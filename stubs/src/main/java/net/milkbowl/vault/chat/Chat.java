// Stand-in for Vault, not the real code.
package net.milkbowl.vault.chat;

public class Chat {
}
