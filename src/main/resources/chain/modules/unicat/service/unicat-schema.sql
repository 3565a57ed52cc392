CREATE TABLE IF NOT EXISTS uc_profile (
    profile_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255) NOT NULL,
    descr VARCHAR(2000)
);
CREATE TABLE IF NOT EXISTS uc_entry (
    profile_id BIGINT NOT NULL REFERENCES uc_profile (profile_id) ON DELETE CASCADE,
    entry_id BIGINT NOT NULL,
    name VARCHAR(255),
    PRIMARY KEY (profile_id, entry_id)
);
CREATE TABLE IF NOT EXISTS uc_prop (
    prop_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    profile_id BIGINT NOT NULL,
    entry_id BIGINT NOT NULL,
    prop_type VARCHAR(64),
    name VARCHAR(255) NOT NULL,
    val VARCHAR(4000),
    FOREIGN KEY (profile_id, entry_id) REFERENCES uc_entry (profile_id, entry_id) ON DELETE CASCADE
);
CREATE TABLE IF NOT EXISTS uc_layout (
    layout_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    profile_id BIGINT NOT NULL REFERENCES uc_profile (profile_id) ON DELETE CASCADE,
    name VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS uc_prop_layout (
    layout_id BIGINT NOT NULL REFERENCES uc_layout (layout_id) ON DELETE CASCADE,
    prop_name VARCHAR(255) NOT NULL,
    pos INT NOT NULL,
    PRIMARY KEY (layout_id, prop_name)
);
